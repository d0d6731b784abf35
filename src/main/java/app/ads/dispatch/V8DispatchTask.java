package app.ads.dispatch;

/** Runs one of the static {@code v8_2} callbacks on the stored target; {@code mode} picks which. */
public final class V8DispatchTask implements Runnable {

    public V8DispatchTask(com.inmobi.media.v8_2 loader, int mode) {
        this.mode = mode;
        this.target = loader;
    }

    public final int mode;
    public final com.inmobi.media.v8_2 target;

    @Override
    public final void run() {
        // Mode 0 calls v8_2.a. Any other value, not only 1, calls v8_2.b.
        switch (mode) {
            case 0:
                com.inmobi.media.v8_2.a(target);
                break;
            default:
                com.inmobi.media.v8_2.b(target);
                break;
        }
    }
}
