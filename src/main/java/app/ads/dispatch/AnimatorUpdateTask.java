package app.ads.dispatch;

/**
 * Forwards animation updates to one of the static {@code N0_2} handlers, or invalidates
 * the parent of a contained view; {@code mode} picks which.
 */
public final class AnimatorUpdateTask implements android.animation.ValueAnimator.AnimatorUpdateListener {

    /**
     * target must be an s7_2 for modes 0 and 1, and a ContainerRef holding a ViewContainer
     * otherwise. Only modes 0 and 1 read view.
     */
    public AnimatorUpdateTask(android.view.View adView, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.view = adView;
    }

    public final int mode;
    public final Object target;
    public final android.view.View view;

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator animation) {
        switch (mode) {
            case 0:
                com.inmobi.media.N0_2.a((com.inmobi.media.s7_2) target, view, animation);
                break;
            case 1:
                com.inmobi.media.N0_2.b((com.inmobi.media.s7_2) target, view, animation);
                break;
            // Invalidates the parent of the contained view, not the view itself. That parent must
            // be a View, or the cast throws.
            default:
                ((android.view.View) ((widget.ViewContainer) ((ui.ContainerRef) target).container).view.getParent()).invalidate();
                break;
        }
    }
}
