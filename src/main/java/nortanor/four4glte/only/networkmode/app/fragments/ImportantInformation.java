/*
 * Shows a static information screen. onCreateView logs analytics, requests top and bottom ads
 * under the placement "Import_Info" and returns the binding root. onViewCreated only stores the
 * NavController and wires the back button through the interstitial click helper. The lazy binding
 * is the single view state the two methods share. Unlike the other screens here, this one requests
 * its ads in onCreateView, before the root view is returned.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentImportantInformationBinding;

import app.ads3.NativeAdManager;
import app.helpers.UtilityHelpers;
import app.ui2.ImportantInformationAction;

import helpers.JsonFactory;

import analytics.Analytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import placement.AdPosition;

import prefs.PrefsHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;

public final class ImportantInformation extends Fragment {
    /**
     * A synchronized Kotlin lazy: the first getValue, inside onCreateView, creates the binding,
     * and onViewCreated reuses that same instance.
     */
    public final Lazy binding = LazyKt.lazy(new ImportantInformationAction(this, 0));
    public NavController navController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Taken in both lifecycle methods, so it is set from the moment the view is created.
        this.navController = NavHostFragment.findNavController(this);
        Analytics.logScreen("Import_Info_Screen");
        Analytics.logEvent("Import_Info_Screen");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Both ad calls pass the same last argument and differ only in container and AdPosition.
        NativeAdManager.showCombineAd(activity, ((FragmentImportantInformationBinding) this.binding.getValue()).bottomAdContainer, "Import_Info", AdPosition.BOTTOM, this, 96);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        NativeAdManager.showCombineAd(requireActivity, ((FragmentImportantInformationBinding) this.binding.getValue()).topAdContainer, "Import_Info", AdPosition.TOP, this, 96);
        return ((FragmentImportantInformationBinding) this.binding.getValue()).root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.navController = NavHostFragment.findNavController(this);
        ImageView backButton = ((FragmentImportantInformationBinding) this.binding.getValue()).backButton;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Back uses setOnClickWithInterstitial with ImportantInformationAction index 1; index 0 is
        // the binding initializer.
        UtilityHelpers.setOnClickWithInterstitial(backButton, activity, this, new ImportantInformationAction(this, 1));
    }
}
