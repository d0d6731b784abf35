package nortanor.four4glte.only.networkmode.app.fragments;

import runtime.Intrinsics;

import databinding.FragmentImportantInformationBinding;

import sdk.AdsSdk;

import di.AppDependencies;

import app.ads3.NativeAdManager;
import app.helpers.UtilityHelpers;
import app.ui2.ImportantInformationAction;

import factory.JsonFactory;

import analytics.Analytics;

import lazy.LazyRef;

import placement.AdPlacement;

import prefs.PrefsHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import navigation.NavigationController;

/**
 * Static information screen with top and bottom native ad slots and a back button.
 */
public final class ImportantInformation extends Fragment {
    public final LazyRef binding = PrefsHolder.lazy(new ImportantInformationAction(this, 0));
    public NavigationController navController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.navController = JsonFactory.findNavController(this);
        LazyRef dependencies = AppDependencies.lazyInstance;
        Analytics.logScreen("Import_Info_Screen");
        Analytics.logEvent("Import_Info_Screen");
        // The first getValue here inflates the binding, so both ad containers exist before root is
        // returned. Both slots use the key "Import_Info".
        AdsSdk adsSdk = NativeAdManager.sdk;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        NativeAdManager.loadNativeAd(activity, ((FragmentImportantInformationBinding) this.binding.getValue()).bottomAdContainer, "Import_Info", AdPlacement.BOTTOM, this, 96);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        NativeAdManager.loadNativeAd(requireActivity, ((FragmentImportantInformationBinding) this.binding.getValue()).topAdContainer, "Import_Info", AdPlacement.TOP, this, 96);
        return ((FragmentImportantInformationBinding) this.binding.getValue()).root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.navController = JsonFactory.findNavController(this);
        ImageView backButton = ((FragmentImportantInformationBinding) this.binding.getValue()).backButton;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Action 1 runs on back after the interstitial step. Action 0 of the same class is the
        // factory the binding was built from.
        UtilityHelpers.setOnClickWithInterstitial(backButton, activity, this, new ImportantInformationAction(this, 1));
    }
}
