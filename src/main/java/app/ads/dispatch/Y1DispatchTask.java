/*
 * Defers one of five y1_2 static calls on a stored target until some thread runs the task.
 */
package app.ads.dispatch;

/** Runs one of the static {@code y1_2} callbacks on the stored target; {@code mode} picks which. */
public final class Y1DispatchTask implements Runnable {

    public Y1DispatchTask(com.inmobi.media.y1_2 lifecycle, int mode) {
        this.mode = mode;
        this.target = lifecycle;
    }

    public final int mode;
    public final com.inmobi.media.y1_2 target;

    @Override
    public final void run() {
        // Modes 0 to 3 run d, g, e and f in that order, and any other mode value, such as 4 or -1,
        // runs c.
        switch (mode) {
            case 0:
                com.inmobi.media.y1_2.d(target);
                break;
            case 1:
                com.inmobi.media.y1_2.g(target);
                break;
            case 2:
                com.inmobi.media.y1_2.e(target);
                break;
            case 3:
                com.inmobi.media.y1_2.f(target);
                break;
            default:
                com.inmobi.media.y1_2.c(target);
                break;
        }
    }
}
