/*
 * Captures a D5_2 target and two strings so that a later run() can call one of five D5_2 static
 * methods. Each method takes the target followed by the two strings in constructor order. Nothing
 * is computed here: the task only chooses which method receives the stored values.
 */
package app.ads.dispatch;

/** Passes two strings to one of the static {@code D5_2} callbacks; {@code mode} picks which. */
public final class D5TwoStringTask implements Runnable {

    public D5TwoStringTask(com.inmobi.media.D5_2 bridge, String first, String second, int mode) {
        this.mode = mode;
        this.target = bridge;
        this.first = first;
        this.second = second;
    }

    public final int mode;
    public final com.inmobi.media.D5_2 target;
    public final String first;
    public final String second;

    @Override
    public final void run() {
        // Modes 0 to 3 map to a, c, d and e, and any other value, such as 4 or -1, runs b. The
        // first string always goes before the second, whatever local names a case gives them.
        switch (mode) {
            case 0:
                {
                    String script = this.first;
                    String payload = this.second;
                    com.inmobi.media.D5_2.a(target, script, payload);
                }
                break;
            case 1:
                {
                    String previous = this.first;
                    String current = this.second;
                    com.inmobi.media.D5_2.c(target, previous, current);
                }
                break;
            case 2:
                {
                    String urlHost = this.first;
                    String host = this.second;
                    com.inmobi.media.D5_2.d(target, urlHost, host);
                }
                break;
            case 3:
                {
                    String previous = this.first;
                    String current = this.second;
                    com.inmobi.media.D5_2.e(target, previous, current);
                }
                break;
            default:
                {
                    String previous = this.first;
                    String current = this.second;
                    com.inmobi.media.D5_2.b(target, previous, current);
                }
                break;
        }
    }
}
