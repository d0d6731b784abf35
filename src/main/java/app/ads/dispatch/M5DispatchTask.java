package app.ads.dispatch;

/** Runs one of the static {@code M5_2} callbacks on the stored target; {@code mode} picks which. */
public final class M5DispatchTask implements Runnable {

    public M5DispatchTask(com.inmobi.media.M5_2 loader, int mode) {
        this.mode = mode;
        this.target = loader;
    }

    public final int mode;
    public final com.inmobi.media.M5_2 target;

    @Override
    public final void run() {
        // Mode 0 calls M5_2.c, mode 1 calls M5_2.a, and any other value calls M5_2.b.
        switch (mode) {
            case 0:
                com.inmobi.media.M5_2.c(target);
                break;
            case 1:
                com.inmobi.media.M5_2.a(target);
                break;
            default:
                com.inmobi.media.M5_2.b(target);
                break;
        }
    }
}
