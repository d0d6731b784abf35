/*
 * Wraps a geolocation permission callback and its origin so that a dialog button click can forward
 * them, along with the dialog and the pressed button index, to a wa static handler.
 */
package app.ads.dispatch;

/** Forwards a geolocation dialog click to one of the static {@code wa} handlers; {@code mode} picks which. */
public final class GeolocationClickListener implements android.content.DialogInterface.OnClickListener {

    public GeolocationClickListener(android.webkit.GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    public final int mode;
    public final android.webkit.GeolocationPermissions.Callback callback;
    public final String origin;

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // Mode 0 goes to wa.a and any other mode goes to wa.b. Both receive the same four
        // arguments in the same order.
        switch (mode) {
            case 0:
                com.inmobi.media.wa.a(callback, origin, dialog, which);
                break;
            default:
                com.inmobi.media.wa.b(callback, origin, dialog, which);
                break;
        }
    }
}
