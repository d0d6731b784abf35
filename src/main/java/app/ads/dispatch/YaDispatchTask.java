package app.ads.dispatch;

/** Runs one of the static {@code ya} callbacks on the stored target; {@code mode} picks which. */
public final class YaDispatchTask implements Runnable {

    public YaDispatchTask(int mode, com.inmobi.media.ya tracker) {
        this.mode = mode;
        this.target = tracker;
    }

    public final int mode;
    public final com.inmobi.media.ya target;

    @Override
    public final void run() {
        // Mode 0 calls ya.b and any other value calls ya.a. Here the constructor takes mode before
        // the tracker.
        switch (mode) {
            case 0:
                com.inmobi.media.ya.b(target);
                break;
            default:
                com.inmobi.media.ya.a(target);
                break;
        }
    }
}
