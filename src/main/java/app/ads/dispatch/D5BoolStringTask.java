/*
 * Defers a call that takes a target, a flag and a string. The constructor captures all three plus
 * a mode, and run() later uses the mode to pick the D5_2 static method that receives them.
 */
package app.ads.dispatch;

/** Passes a flag and a string to one of the static {@code D5_2} callbacks; {@code mode} picks which. */
public final class D5BoolStringTask implements Runnable {

    public D5BoolStringTask(com.inmobi.media.D5_2 destination, boolean flag, String text, int mode) {
        this.mode = mode;
        this.target = destination;
        this.flag = flag;
        this.text = text;
    }

    public final int mode;
    public final com.inmobi.media.D5_2 target;
    public final boolean flag;
    public final String text;

    @Override
    public final void run() {
        // Mode 0 calls D5_2.b, and every other mode value, negatives included, falls to D5_2.a, so
        // no mode is rejected. Both calls pass the flag before the string.
        switch (mode) {
            case 0:
                {
                    boolean orientation = this.flag;
                    String request = this.text;
                    com.inmobi.media.D5_2.b(target, orientation, request);
                }
                break;
            default:
                {
                    boolean orientation = this.flag;
                    String request = this.text;
                    com.inmobi.media.D5_2.a(target, orientation, request);
                }
                break;
        }
    }
}
