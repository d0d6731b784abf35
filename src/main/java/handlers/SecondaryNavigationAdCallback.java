/*
 * Handles the end of an ad request in MainActivity for two screens chosen by mode: mode 0 concerns
 * destination 2131362230 and other modes concern 2131362268. onComplete acts only if that
 * destination is still current, while onAdDismissed always calls safeNavigate, and impressions are
 * ignored.
 */
package handlers;

import app.adrequest.AdRequestCallback;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import utils.CollectionUtils;

import androidx.navigation.NavDestination;

public final class SecondaryNavigationAdCallback implements AdRequestCallback {
    public final int mode;
    public final MainActivity activity;

    public SecondaryNavigationAdCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        MainActivity activity = this.activity;
        // Mode 0 moves on to 2131362132 only while 2131362230 is current, so a user who has
        // already left that screen is not moved.
        switch (mode) {
            case 0:
                {
                    NavDestination destination = activity.getNavController().getCurrentDestination();
                    // checkNotNull throws when there is no current destination, here and in the
                    // other branch.
                    Intrinsics.checkNotNull(destination);
                    if (destination.getId() == 2131362230) {
                        activity.getNavController().navigate(2131362132, null);
                    }
                    return;
                }
            default:
                {
                    // Go back only if the screen is still the one on top
                    NavDestination destination = activity.getNavController().getCurrentDestination();
                    Intrinsics.checkNotNull(destination);
                    if (destination.getId() == 2131362268) {
                        activity.getNavController().navigateUp();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdDismissed() {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // Mode 0 passes the activity and the ids 2131362230 and 2131362132 to
                    // safeNavigate.
                    CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362230, 2131362132);
                    return;
                }
            default:
                {
                    // Unlike the failure path, which goes back, the non-zero mode navigates
                    // forward here.
                    CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362268, 2131362132);
                    return;
                }
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
