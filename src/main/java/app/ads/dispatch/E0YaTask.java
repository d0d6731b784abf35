package app.ads.dispatch;

/** Passes a {@code ya} instance to one of the static {@code E0_2} callbacks; {@code mode} picks which. */
public final class E0YaTask implements Runnable {

    public E0YaTask(com.inmobi.media.E0_2 handler, com.inmobi.media.ya tracker, int mode) {
        this.mode = mode;
        this.target = handler;
        this.extra = tracker;
    }

    public final int mode;
    public final com.inmobi.media.E0_2 target;
    public final com.inmobi.media.ya extra;

    @Override
    public final void run() {
        // Mode 0 calls E0_2.b and any other value calls E0_2.c. Both get the same target and ya
        // instance.
        switch (mode) {
            case 0:
                com.inmobi.media.E0_2.b(target, extra);
                break;
            default:
                com.inmobi.media.E0_2.c(target, extra);
                break;
        }
    }
}
