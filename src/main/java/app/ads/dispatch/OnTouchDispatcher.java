package app.ads.dispatch;

/** Forwards a touch event to one of several static touch handlers; {@code mode} picks which. */
public final class OnTouchDispatcher implements android.view.View.OnTouchListener {

    public OnTouchDispatcher(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        // The handler depends on mode alone. Its return value says whether the touch is consumed.
        switch (mode) {
            case 0:
                return com.inmobi.media.N6_2.a(view, event);
            case 1:
                return com.inmobi.media.wa.a(view, event);
            default:
                return com.applovin.impl.adview.b_2.c(view, event);
        }
    }
}
