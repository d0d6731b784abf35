/*
 * Handles a click on a guide screen by logging an analytics event and finishing the
 * PermissionOverlay activity; action 0 logs Guide_Anim_Dismiss and any other value logs
 * Guide_Anim_Gotit.
 */
package handlers;

import analytics.Analytics;

import android.app.Activity;
import android.view.View;

import nortanor.four4glte.only.networkmode.app.activities.PermissionOverlay;

public final class GuideClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionOverlay overlay;

    public GuideClickListener(PermissionOverlay overlay, int action) {
        this.action = action;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        // Both branches close the overlay; only the event name differs.
        Activity activity = this.overlay;
        switch (action) {
            case 0:
                {
                    Analytics.logEvent("Guide_Anim_Dismiss");
                    activity.finish();
                    return;
                }
            default:
                {
                    Analytics.logEvent("Guide_Anim_Gotit");
                    activity.finish();
                    return;
                }
        }
    }
}
