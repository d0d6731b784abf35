/*
 * Runs a swipeable walkthrough screen. onCreateView logs analytics and returns the binding root.
 * onViewCreated places top and bottom ads and wires the back image through the interstitial
 * helper. It then builds the slide list from the "ListCheck" argument, gives it to an
 * OnboardingAdapter on the viewPager, attaches the dots indicator, and registers a page callback
 * plus skip and next listeners. Those listeners and the callback receive this fragment, which
 * holds the slides, adapter and navController they share.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import app.onboarding.IntroSlide;
import app.onboarding.OnboardingAdapter;
import app.ui2.HowToUseAction;
import app.ui2.HowToUseClickListener;
import app.helpers.UtilityHelpers;
import app.ads3.NativeAdManager;

import databinding.FragmentHowToUseBinding;

import pager.PageChangeListener;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import helpers.JsonFactory;

import analytics.Analytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import placement.AdPosition;

import prefs.PrefsHolder;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import androidx.navigation.NavController;

public final class HowToUse extends Fragment {
    /**
     * A synchronized Kotlin lazy, created on first getValue and reused by every later access.
     */
    public final Lazy binding = LazyKt.lazy(new HowToUseAction(this, 1));
    public OnboardingAdapter adapter;
    public NavController navController;
    /**
     * Starts as an empty list, so it is non-null before onViewCreated replaces it.
     */
    public List slides = CollectionsKt.emptyList();

    public final FragmentHowToUseBinding getBinding() {
        return (FragmentHowToUseBinding) this.binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Analytics.logScreen("How_to_Use Screen");
        Analytics.logEvent("How_to_Use Screen");
        // Set here and again in onViewCreated, so it is available from the time the view is
        // created.
        this.navController = NavHostFragment.findNavController(this);
        return ((FragmentHowToUseBinding) this.binding.getValue()).root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.navController = NavHostFragment.findNavController(this);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Both ad calls use the placement "How_to_Use" with the same last argument and differ in
        // container and AdPosition.
        NativeAdManager.showCombineAd(activity, ((FragmentHowToUseBinding) this.binding.getValue()).bottomAdContainer, "How_to_Use", AdPosition.BOTTOM, this, 96);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        NativeAdManager.showCombineAd(requireActivity, ((FragmentHowToUseBinding) this.binding.getValue()).topAdContainer, "How_to_Use", AdPosition.TOP, this, 96);
        ImageView backImage = ((FragmentHowToUseBinding) this.binding.getValue()).backImage;
        FragmentActivity activity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
        // Back is routed through setOnClickWithInterstitial rather than a plain click listener.
        UtilityHelpers.setOnClickWithInterstitial(backImage, activity2, this, new HowToUseAction(this, 0));
        BaseBundle arguments = getArguments();
        // Exactly "FromFG" picks the three-slide list. No arguments, a missing key or any other
        // value picks four slides. For example, null arguments skip getString, areEqual(null,
        // "FromFG") is false, and the four-slide list is used. The three-slide list is the
        // four-slide list without its first slide.
        if (Intrinsics.areEqual(arguments != null ? arguments.getString("ListCheck") : null, "FromFG")) {
            this.slides = ArraysKt.asList(new IntroSlide[]{new IntroSlide(2131231235, 2132017192, 2132017327), new IntroSlide(2131231236, 2132017652, 2132017651), new IntroSlide(2131231237, 2132017330, 2132017650)});
        } else {
            this.slides = ArraysKt.asList(new IntroSlide[]{new IntroSlide(2131231234, 2132017329, 2132017620), new IntroSlide(2131231235, 2132017192, 2132017327), new IntroSlide(2131231236, 2132017652, 2132017651), new IntroSlide(2131231237, 2132017330, 2132017650)});
        }
        // Rebuilt from the slide list on each onViewCreated. The adapter is set on viewPager
        // before the dots indicator attaches to it.
        this.adapter = new OnboardingAdapter(this.slides);
        ((FragmentHowToUseBinding) this.binding.getValue()).viewPager.setAdapter(this.adapter);
        ((FragmentHowToUseBinding) this.binding.getValue()).dotsIndicator.attachTo(((FragmentHowToUseBinding) this.binding.getValue()).viewPager);
        ((FragmentHowToUseBinding) this.binding.getValue()).viewPager.registerOnPageChangeCallback(new PageChangeListener(this, 1));
        ((FragmentHowToUseBinding) this.binding.getValue()).skipButton.setOnClickListener(new HowToUseClickListener(this, 0));
        ((FragmentHowToUseBinding) this.binding.getValue()).nextButton.setOnClickListener(new HowToUseClickListener(this, 1));
    }
}
