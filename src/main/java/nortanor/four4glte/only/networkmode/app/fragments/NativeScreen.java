package nortanor.four4glte.only.networkmode.app.fragments;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ads3.NativeAdManager;
import app.billing.BillingHelper;
import app.billing2.PremiumView;
import app.startup.JsonOptions;
import helpers.JsonFactory;
import placement.AdPosition;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * The full-screen native ad screen the welcome screen opens when there are no onboarding pages
 * (ON_BOARDING_LOGIC "[]"): the onboarding's ad (OB_01) fills the screen. Continue goes on as the
 * onboarding's last page does: the paywall check, then, once the paywall answers, the dashboard,
 * only while this screen is still shown.
 */
public final class NativeScreen extends Fragment implements PremiumView {
    public NavController navController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_native_screen, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        navController = NavHostFragment.findNavController(this);
        FrameLayout adContainer = view.findViewById(R.id.nativeAdContainer);
        NativeAdManager.showCombineAd(requireActivity(), adContainer, "OB_01", AdPosition.BOTTOM, this, 96);
        view.findViewById(R.id.nativeContinue).setOnClickListener(v -> BillingHelper.showPremiumOrAd(
                requireActivity(), true, true, "OBPremiumScr", this, new JsonOptions(13)));
    }

    @Override
    public final void showOffers() {
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getId() == R.id.nativeScreen) {
            navController.navigate(R.id.action_nativeScreen_to_dashBoard, null);
        }
    }

    @Override
    public final void hideOffers() {
        showOffers();
    }
}
