package handlers;

import adlisteners.AdEventListener;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;

import s1.y;

/**
 * Moves the main activity on after an ad closes or fails to show. Mode 0 watches one destination
 * pair and every other mode watches a second pair.
 */
public final class MainNavigationAdCallback implements AdEventListener {
    public final int mode;
    public final MainActivity activity;

    public MainNavigationAdCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShow() {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // Without an ad, leave the current screen only if it is still shown
                    y destination = activity.getNavController().f();
                    // Throws if the nav controller has no current destination.
                    Intrinsics.checkNotNull(destination);
                    if (destination.j == 2131362291) {
                        activity.getNavController().l(2131362132, null);
                    }
                    return;
                }
            default:
                {
                    // Any mode other than 0 lands here, for both failure and dismissal.
                    NavigationHelper.navigateIfCurrent(activity.getNavController(), activity, 2131362833, 2131362132);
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
                    // Dismissal uses the same source and target as the failure path of mode 0,
                    // through the helper.
                    NavigationHelper.navigateIfCurrent(activity.getNavController(), activity, 2131362291, 2131362132);
                    return;
                }
            default:
                {
                    NavigationHelper.navigateIfCurrent(activity.getNavController(), activity, 2131362833, 2131362132);
                    return;
                }
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
