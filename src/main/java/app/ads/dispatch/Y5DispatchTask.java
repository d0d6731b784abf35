package app.ads.dispatch;

/** Runs one of the static {@code y5_2} callbacks on the stored target; {@code mode} picks which. */
public final class Y5DispatchTask implements Runnable {

    public Y5DispatchTask(com.inmobi.media.y5_2 presenter, int mode) {
        this.mode = mode;
        this.target = presenter;
    }

    public final int mode;
    public final com.inmobi.media.y5_2 target;

    @Override
    public final void run() {
        // Mode 0 calls y5_2.z, mode 1 calls y5_2.A, and any other value calls y5_2.x.
        switch (mode) {
            case 0:
                com.inmobi.media.y5_2.z(target);
                break;
            case 1:
                com.inmobi.media.y5_2.A(target);
                break;
            default:
                com.inmobi.media.y5_2.x(target);
                break;
        }
    }
}
