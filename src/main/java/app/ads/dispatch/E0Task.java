package app.ads.dispatch;

/** Runs a static {@code E0_2} or {@code x0_2} callback on the stored target; {@code mode} picks which. */
public final class E0Task implements Runnable {

    public E0Task(com.inmobi.media.E0_2 handler, int mode) {
        this.mode = mode;
        this.target = handler;
    }

    public final int mode;
    public final com.inmobi.media.E0_2 target;

    @Override
    public final void run() {
        // Only mode 0 calls E0_2 itself. Mode 1 and every other value pass the E0_2 target to
        // x0_2.b and x0_2.a.
        switch (mode) {
            case 0:
                com.inmobi.media.E0_2.d(target);
                break;
            case 1:
                com.inmobi.media.x0_2.b(target);
                break;
            default:
                com.inmobi.media.x0_2.a(target);
                break;
        }
    }
}
