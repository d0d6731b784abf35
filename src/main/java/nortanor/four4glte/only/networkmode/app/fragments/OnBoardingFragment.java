/*
 * Runs the onboarding screen. onCreateView inflates the layout, checks that each required view
 * exists and builds the binding. It also marks onboarding as seen in two preference files, hides
 * the navigation bar and resets the ad counter. onViewCreated relies on that binding to show a
 * bottom ad and to turn a stored page-order list into pager pages. It then wires the indicator, a
 * collecting coroutine, a page-change listener and two click listeners. onResume starts a fresh
 * count-down timer that onPause cancels, and onStop, when analyticsEnabled is set, logs a snapshot
 * of NativeAdManager's static state before clearing it.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.ActionLambda;
import app.ads.AdConfig;
import app.ads3.NativeAdManager;
import app.billing.BillingHelper;
import binding.OnBoardingBinding;
import callbacks.FragmentCallback;
import timers.TimerHolder;
import androidx.lifecycle.ViewModelLazy;
import analytics.Analytics;
import app.helpers.AppContextHolder;
import helpers.JsonFactory;
import app.onboarding.OnboardingAdapter;
import app.onboarding.ViewPagerItem;
import placement.AdPosition;
import prefs.PrefsHolder;
import app.startup.JsonOptions;
import app.billing2.AppState;
import timer.AdCountDownTimer;
import app.ui2.ActivityStoreProvider;
import app.ui2.OnBoardingClickListener;
import app.ui2.OnBoardingPageChangeListener;
import app.ui2.OnboardingCollectCoroutine;
import androidx.viewbinding.ViewBindings;
import viewmodels.MainViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OnBoardingFragment extends Fragment {
    public int currentPage;
    /**
     * Read only in onStop, where false skips both the analytics report and the NativeAdManager
     * reset; no method in this class sets it.
     */
    public boolean analyticsEnabled;
    /**
     * Set in onCreateView before the view is returned, so onViewCreated and the listeners it wires
     * can use it.
     */
    public OnBoardingBinding binding;
    public NavController navController;
    public final ViewModelLazy viewModel;
    /**
     * Replaced on each onResume by a holder for a newly started timer and read by onPause to
     * cancel that timer; it stays null until the first resume.
     */
    public TimerHolder countDownHolder;

    public OnBoardingFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ActivityStoreProvider storeProducer = new ActivityStoreProvider(this, 0);
        ActivityStoreProvider extrasProducer = new ActivityStoreProvider(this, 1);
        ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 2);
        // The providers are passed in the order store, factory, extras, so the mode-2 provider
        // serves as the factory producer and the mode-1 provider as the extras producer;
        // ViewModelLazy obtains the MainViewModel only when its value is first read.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Hands the current activity, two true flags, the placement name "OBPremiumScr", a
     * FragmentCallback in mode 16 and JsonOptions 13 to BillingHelper.showPremiumOrAd;
     * requireActivity throws if the fragment is not attached.
     */
    public final void showPremiumPaywall() {
        FragmentActivity requireActivity = requireActivity();
        BillingHelper.showPremiumOrAd(
                requireActivity,
                true,
                true,
                "OBPremiumScr",
                new FragmentCallback(this, 16),
                new JsonOptions(13)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every view looked up below is required. id always holds the id currently being looked up,
        // so the exception at the end names the first missing view.
        View rootView = layoutInflater.inflate(R.layout.f4g_lt_fragment_on_boarding, viewGroup, false);
        int id = R.id.indicator;
        WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (wormDotsIndicator != null) {
            id = R.id.indicatorLayout;
            LinearLayout indicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.indicatorLayout);
            if (indicatorLayout != null) {
                id = R.id.layout;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout);
                if (adContainer != null) {
                    id = R.id.lottie_view;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_view);
                    if (lottieAnimationView != null) {
                        id = R.id.title_view;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_view);
                        if (titleView != null) {
                            id = R.id.toolbar;
                            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.viewPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                if (viewPager2 != null) {
                                    // The indicatorLayout and toolbar views are only checked for
                                    // presence; the binding keeps the root, indicator, ad
                                    // container, Lottie view, title and pager.
                                    this.binding = new OnBoardingBinding((ConstraintLayout) rootView, wormDotsIndicator, adContainer, lottieAnimationView, titleView, viewPager2);
                                    this.navController = NavHostFragment.findNavController(this);
                                    // Open the shared preferences on first use
                                    if (PrefsHolder.pref == null) {
                                        Context context = AppContextHolder.getContext();
                                        // The repeated null check keeps any instance assigned
                                        // after the first check; the file name "FourGLte" matches
                                        // the one in onViewCreated, since whichever method runs
                                        // first opens the shared instance.
                                        if (PrefsHolder.pref == null) {
                                            PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                                        }
                                    }
                                    SharedPreferences.Editor edit = PrefsHolder.pref.edit();
                                    // Written on every view creation, not only the first; apply
                                    // saves asynchronously, so view setup does not wait on a disk
                                    // write.
                                    edit.putBoolean("is_First_Open", true);
                                    edit.apply();
                                    // A second, separate preferences file records that onboarding
                                    // was shown; it is opened from the fragment's context each
                                    // time instead of being held in PrefsHolder.
                                    SharedPreferences.Editor edit2 = requireContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();
                                    edit2.putBoolean("onboarding_shown", true);
                                    edit2.apply();
                                    View decorView = requireActivity().getWindow().getDecorView();
                                    // Sticky immersive mode with the navigation bar hidden
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    AdConfig.adCounter.reset(false);
                                    return this.binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry form, so when only the pager is
        // missing the message ends in ":id/viewPager".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        TimerHolder holder = this.countDownHolder;
        if (holder != null) {
            CountDownTimer countDownTimer = (CountDownTimer) holder.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TimerHolder holder = new TimerHolder(new ActionLambda(this, 3));
        this.countDownHolder = holder;
        // CountDownTimer.start returns the timer itself, so holder.timer refers to the running
        // timer that onPause cancels; once the holder is replaced, the earlier resume's timer is
        // no longer reachable from this fragment.
        holder.timer = new AdCountDownTimer(holder).start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.analyticsEnabled) {
            // This snapshot of the NativeAdManager counters must be built before resetState
            // below, which clears them for the next report.
            Pair[] pairs = {new Pair("screen_name", "OnBoarding"), new Pair("screen_class", "OnBoarding"), new Pair("Native_Module_Fun_Called", String.valueOf(false)), new Pair("Native_Module_Fun_Receive", String.valueOf(NativeAdManager.isAdSetup)), new Pair("Native_Ad_Type", String.valueOf(false)), new Pair("Native_Imp_Count", String.valueOf(NativeAdManager.isAdLoading)), new Pair("Ad_Loaded", String.valueOf(NativeAdManager.isAdReady)), new Pair("Ad_Failed", String.valueOf(NativeAdManager.isAdHidden)), new Pair("InternetObserveResponse", String.valueOf(NativeAdManager.layoutType)), new Pair("Native_Layout_Type", NativeAdManager.currentLayoutName), new Pair("In_app_purchased_return", String.valueOf(NativeAdManager.isImpressionPending)), new Pair("Native_Job_Started", String.valueOf(NativeAdManager.isNativeAdShown)), new Pair("Live_Obs_Started", String.valueOf(NativeAdManager.isRefreshing)), new Pair("Native_Ad_Collected", String.valueOf(NativeAdManager.isAdDisabled)), new Pair("ad_now_visible", String.valueOf(NativeAdManager.isAdFailed)), new Pair("isInternetAvailable", String.valueOf(NativeAdManager.isAdCleared)), new Pair("Ad_Inflation_Code_Reached", String.valueOf(NativeAdManager.isAdRequested)), new Pair("Went_For_Rect_Banner", String.valueOf(NativeAdManager.isTimerRunning)), new Pair("Is_New_Ad_Available", String.valueOf(NativeAdManager.isAdPaused)), new Pair("Ad_Instance_Id", NativeAdManager.callingPlace)};
            // Logged under "OnBoarding_Analyzer" with all twenty pairs; two of them always carry
            // the text "false", and Native_Layout_Type and Ad_Instance_Id are passed as strings
            // without String.valueOf.
            Analytics.logEvent("OnBoarding_Analyzer", pairs);
            NativeAdManager.resetState();
            Log.e("Pure_lifecycle", "onStop: ");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both static markers are set again each time the view is created: AppState.lastMessage
        // becomes "OB" and MainActivity.onboardingShown becomes true.
        AppState.lastMessage = "OB";
        this.navController = NavHostFragment.findNavController(this);
        MainActivity.onboardingShown = true;
        // The ad uses placement "OB_01" at the bottom and goes into binding.adContainer, the
        // FrameLayout looked up by R.id.layout.
        NativeAdManager.showCombineAd(requireActivity(), this.binding.adContainer, "OB_01", AdPosition.BOTTOM, this, 96);
        // Open the shared preferences on first use
        if (PrefsHolder.pref == null) {
            Context context = AppContextHolder.getContext();
            if (PrefsHolder.pref == null) {
                PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
            }
        }
        // Page order is stored as a list such as "[1,2,3]"
        String pageOrder = PrefsHolder.pref.getString("ON_BOARDING_LOGIC", "[1,2,3]");
        // Brackets are stripped, the rest is split on commas, and each piece is trimmed and
        // parsed, with non-integer pieces dropped. For example, "[2, x,1]" becomes "2, x,1", then
        // "2", " x", "1", then [2, 1]. An empty stored string falls back to "[1,2,3]", as does a
        // missing key through the getString default.
        Iterator it = ((Iterable) StringsKt.split(
                StringsKt.replace(
                        StringsKt.replace(
                                pageOrder.length() != 0 ? pageOrder : "[1,2,3]",
                                "[",
                                "",
                                false
                        ),
                        "]",
                        "",
                        false
                ),
                new String[]{","},
                false,
                0
        )).iterator();
        ArrayList<Integer> pageNumbers = new ArrayList<>();
        while (it.hasNext()) {
            Integer pageNumber = StringsKt.toIntOrNull(StringsKt.trim((String) it.next()).toString());
            if (pageNumber != null) {
                pageNumbers.add(pageNumber);
            }
        }
        // These are the three fixed pages. A stored number n selects allItems.get(n - 1), so every
        // number must be 1 to 3; any other value makes get throw an IndexOutOfBoundsException
        // before the adapter is set.
        List allItems = CollectionsKt.listOf(new ViewPagerItem[]{new ViewPagerItem(R.drawable.ob1, getString(R.string.title1), getString(R.string.description1)), new ViewPagerItem(R.drawable.obb2, getString(R.string.title2), getString(R.string.description2)), new ViewPagerItem(R.drawable.obb3, getString(R.string.title3), getString(R.string.description3))});
        // Capacity comes from the size of pageNumbers. Order and repeats are kept: [3,1] shows the
        // third page first, and [1,1] shows the first page twice.
        ArrayList pageItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageNumbers, 10));
        for (Integer next : pageNumbers) {
            pageItems.add((ViewPagerItem) allItems.get(next.intValue() - 1));
        }
        OnboardingAdapter onboardingAdapter = new OnboardingAdapter(pageItems);
        this.binding.viewPager.setAdapter(onboardingAdapter);
        this.binding.indicator.attachTo(this.binding.viewPager);
        // Runs in the fragment's lifecycle scope, not the view's, so it is cancelled when the
        // fragment is destroyed; it receives the same pageItems list as the adapter.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new OnboardingCollectCoroutine(this, pageItems, null)
        );
        OnBoardingPageChangeListener pageChangeListener = new OnBoardingPageChangeListener(this, pageNumbers);
        this.binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        // The Lottie view and the title share one listener class over the same items and are told
        // apart by modes 0 and 1.
        OnBoardingClickListener nextLottieViewListener = new OnBoardingClickListener(this, pageItems, 0);
        this.binding.lottieView.setOnClickListener(nextLottieViewListener);
        OnBoardingClickListener titleListener = new OnBoardingClickListener(this, pageItems, 1);
        this.binding.titleView.setOnClickListener(titleListener);
    }
}
