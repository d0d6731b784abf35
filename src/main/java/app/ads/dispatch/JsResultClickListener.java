package app.ads.dispatch;

import com.vungle.ads.internal.presenter.g_2;

/**
 * Forwards a dialog click either to one of the static {@code wa} handlers with a
 * {@link android.webkit.JsResult}, or to the Vungle presenter; {@code mode} picks which.
 */
public final class JsResultClickListener implements android.content.DialogInterface.OnClickListener {

    /**
     * target must be a JsResult for modes 0 to 2 and a g_2 for any other mode, or the cast in
     * onClick throws ClassCastException.
     */
    public JsResultClickListener(Object invoker, int mode) {
        this.mode = mode;
        this.target = invoker;
    }

    public final int mode;
    public final Object target;

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // Modes 0, 1 and 2 call wa.a, wa.b and wa.c. Every higher or negative mode goes to the
        // presenter.
        switch (mode) {
            case 0:
                com.inmobi.media.wa.a((android.webkit.JsResult) target, dialog, which);
                break;
            case 1:
                com.inmobi.media.wa.b((android.webkit.JsResult) target, dialog, which);
                break;
            case 2:
                com.inmobi.media.wa.c((android.webkit.JsResult) target, dialog, which);
                break;
            default:
                g_2.a((g_2) target, dialog, which);
                break;
        }
    }
}
