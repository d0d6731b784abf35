package callbacks;

import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ads3.ActivityLifecycleManager;
import app.billing2.PremiumView;
import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

/**
 * What the onboarding screen does once the paywall it opened on its last page is closed (kind 16):
 * ads on screens resume, and the app goes on to the dashboard (action 2131361909), only while
 * onboarding is still shown.
 */
public final class FragmentCallback implements PremiumView {
    public final OnBoardingFragment fragment;
    public final int kind;

    public FragmentCallback(OnBoardingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void showOffers() {
        Log.i("LifecycleManager", "resumeAdsOnLifecycle: ");
        ActivityLifecycleManager.isSuppressed.set(false);
        NavController navController = fragment.navController;
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getId() == 2131362677) {
            navController.navigate(2131361909, null);
        }
    }

    @Override
    public final void hideOffers() {
        showOffers();
    }
}
