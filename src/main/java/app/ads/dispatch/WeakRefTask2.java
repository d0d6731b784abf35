package app.ads.dispatch;

/** Passes a weak reference to one of the static {@code N7_2} callbacks; {@code mode} picks which. */
public final class WeakRefTask2 implements Runnable {

    public WeakRefTask2(int mode, java.lang.ref.WeakReference ref) {
        this.mode = mode;
        this.reference = ref;
    }

    public final int mode;
    public final java.lang.ref.WeakReference reference;

    @Override
    public final void run() {
        // Mode 0 calls N7_2.b and any other value calls N7_2.a. The reference is passed even if it
        // has already been cleared.
        switch (mode) {
            case 0:
                com.inmobi.media.N7_2.b(reference);
                break;
            default:
                com.inmobi.media.N7_2.a(reference);
                break;
        }
    }
}
