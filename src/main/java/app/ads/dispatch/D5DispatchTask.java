package app.ads.dispatch;

/** Runs one of the static {@code D5_2} callbacks on the stored target; {@code mode} picks which. */
public final class D5DispatchTask implements Runnable {

    public D5DispatchTask(com.inmobi.media.D5_2 bridge, int mode) {
        this.mode = mode;
        this.target = bridge;
    }

    public final int mode;
    public final com.inmobi.media.D5_2 target;

    @Override
    public final void run() {
        // The mapping runs backwards. Mode 0 calls c, mode 1 calls b, and any other value calls a.
        switch (mode) {
            case 0:
                com.inmobi.media.D5_2.c(target);
                break;
            case 1:
                com.inmobi.media.D5_2.b(target);
                break;
            default:
                com.inmobi.media.D5_2.a(target);
                break;
        }
    }
}
