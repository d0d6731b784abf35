/*
 * Reacts to the end of an ad request in MainActivity, with mode choosing which destination ids
 * apply. onComplete and onAdDismissed both drive the navigation controller, while impressions are
 * ignored.
 */
package handlers;

import app.adrequest.AdRequestCallback;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import utils.CollectionUtils;

import androidx.navigation.NavDestination;

public final class MainNavigationAdCallback implements AdRequestCallback {
    public final int mode;
    public final MainActivity activity;

    public MainNavigationAdCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        MainActivity activity = this.activity;
        // Mode 0 navigates to 2131362132 only when the current destination id is 2131362291.
        switch (mode) {
            case 0:
                {
                    // Without an ad, leave the current screen only if it is still shown
                    NavDestination destination = activity.getNavController().getCurrentDestination();
                    // Throws when the controller has no current destination instead of skipping
                    // the navigation.
                    Intrinsics.checkNotNull(destination);
                    if (destination.getId() == 2131362291) {
                        activity.getNavController().navigate(2131362132, null);
                    }
                    return;
                }
            default:
                {
                    // Other modes call safeNavigate with the activity and the ids 2131362833 and
                    // 2131362132, with no check on the current destination.
                    CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362833, 2131362132);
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
                    // After a dismissed ad, mode 0 calls safeNavigate with 2131362291 and
                    // 2131362132 instead of the current-destination check used in onComplete;
                    // other modes behave as in onComplete.
                    CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362291, 2131362132);
                    return;
                }
            default:
                {
                    CollectionUtils.safeNavigate(activity.getNavController(), activity, 2131362833, 2131362132);
                    return;
                }
        }
    }

    /**
     * Impressions need no navigation, so nothing happens here.
     */
    @Override
    public final void onAdImpression() {
    }
}
