/*
 * Routes a view's touch events to one of four x3_2 static handlers. Each handler receives the
 * stored target, the touched view and the event, and its boolean result is returned as whether the
 * touch was consumed.
 */
package app.ads.dispatch;

/** Forwards a touch event to one of the static {@code x3_2} handlers; {@code mode} picks which. */
public final class X3TouchListener implements android.view.View.OnTouchListener {

    public X3TouchListener(com.inmobi.media.x3_2 handler, int mode) {
        this.mode = mode;
        this.target = handler;
    }

    public final int mode;
    public final com.inmobi.media.x3_2 target;

    @Override
    public final boolean onTouch(android.view.View container, android.view.MotionEvent value) {
        // Modes 0, 1 and 2 pick a, c and b; any other value picks d.
        switch (mode) {
            case 0:
                return com.inmobi.media.x3_2.a(target, container, value);
            case 1:
                return com.inmobi.media.x3_2.c(target, container, value);
            case 2:
                return com.inmobi.media.x3_2.b(target, container, value);
            default:
                return com.inmobi.media.x3_2.d(target, container, value);
        }
    }
}
