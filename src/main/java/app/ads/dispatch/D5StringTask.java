package app.ads.dispatch;

/** Passes a string to one of the static {@code D5_2} callbacks; {@code mode} picks which. */
public final class D5StringTask implements Runnable {

    public D5StringTask(com.inmobi.media.D5_2 bridge, String text, int mode) {
        this.mode = mode;
        this.target = bridge;
        this.text = text;
    }

    public final int mode;
    public final com.inmobi.media.D5_2 target;
    public final String text;

    @Override
    public final void run() {
        // The order is crossed: mode 0 calls D5_2.b and mode 1 calls D5_2.a. Any other value calls
        // D5_2.c.
        switch (mode) {
            case 0:
                com.inmobi.media.D5_2.b(target, text);
                break;
            case 1:
                com.inmobi.media.D5_2.a(target, text);
                break;
            default:
                com.inmobi.media.D5_2.c(target, text);
                break;
        }
    }
}
