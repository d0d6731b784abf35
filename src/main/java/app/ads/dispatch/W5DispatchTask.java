package app.ads.dispatch;

/** Runs one of the static {@code w5_2} callbacks on the stored target; {@code mode} picks which. */
public final class W5DispatchTask implements Runnable {

    public W5DispatchTask(com.inmobi.media.w5_2 viewController, int mode) {
        this.mode = mode;
        this.target = viewController;
    }

    public final int mode;
    public final com.inmobi.media.w5_2 target;

    @Override
    public final void run() {
        // Modes 0, 1 and 2 call b, c and d. Any other value, including a negative one, calls
        // w5_2.e.
        switch (mode) {
            case 0:
                com.inmobi.media.w5_2.b(target);
                break;
            case 1:
                com.inmobi.media.w5_2.c(target);
                break;
            case 2:
                com.inmobi.media.w5_2.d(target);
                break;
            default:
                com.inmobi.media.w5_2.e(target);
                break;
        }
    }
}
