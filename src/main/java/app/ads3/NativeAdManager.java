/*
 * Static state and entry points for placing ads in a container. showCombineAd looks up the layout
 * type for a calling place and placement, then either loads a native ad or shows a collapsible
 * banner. loadAndShowNativeAd creates the shared AdRefreshManager the first time it runs.
 * Depending on AdConfig.appLifecycle, it then either shows the ad, by restarting the timer and
 * launching NativeAdDisplayCoroutine, or launches AdLaunchCoroutine. setNativeAd hands an ad to
 * NativeAdUpdateCoroutine on the main dispatcher. refreshAd and manualRefreshAd push
 * AppContextHolder.nativeAd and restart the timer. hideAdViews and showAdViews toggle the
 * container and the collapsible banner.
 */
package app.ads3;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import placement.AdPosition;
import adlayout.NativeLayoutType;
import app.ads2.CollapsibleBannerHelper;
import app.helpers.AppContextHolder;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdManager {

    /**
     * Created once, bound to the first activity passed to loadAndShowNativeAd, and reused for
     * later activities. getAdRefreshManager throws while it is unset, so callers check the field
     * first.
     */
    public static AdRefreshManager adRefreshManager;
    /**
     * Each launch here cancels the previous job first, so at most one load job and one display job
     * started from this class are active.
     */
    public static Job loadJob;
    public static Job refreshJob;
    public static boolean isAdLoading = false;
    public static boolean isAdSetup = false;
    public static String layoutType;
    public static boolean isAdReady = false;
    /**
     * Holds the enum name of the last layout type looked up. resetState sets it back to "empty".
     */
    public static String currentLayoutName = "empty";
    public static boolean isAdHidden = false;
    public static boolean isNativeAdShown = false;
    public static boolean isAdLoaded = false;
    public static boolean isAdRequested = false;
    public static boolean isAdFailed = false;
    public static boolean isTimerRunning = false;
    public static boolean isAdCleared = false;
    public static boolean isAdPaused = false;
    public static boolean isAdRefreshed = false;
    // Analytics flags the screens report (DashBoard, AppLanguage, OnBoarding) besides the ones above.
    public static boolean isImpressionPending = false;
    public static boolean isRefreshing = false;
    public static boolean isAdDisabled = false;
    public static String callingPlace = "";
    public static FrameLayout adContainer;
    public static String callingPlaceName;
    public static AdPosition adPlacement;
    // Set by NativeAdPresenter for each ad it is given: the screen's name and whether the ad's
    // impression is not yet recorded.
    public static String screenName;
    public static boolean isAdUntracked = false;

    /**
     * Replays the latest value to new collectors and has no extra buffer.
     */
    public static final MutableSharedFlow adStateFlow;


    /**
     * Starts as null. readOnlyAdState exposes the same value without write access.
     */
    public static final MutableStateFlow adStateHolder;

    public static final StateFlow readOnlyAdState;

    static {
        adStateFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        adStateHolder = StateFlowKt.MutableStateFlow(null);
        readOnlyAdState = kotlinx.coroutines.flow.FlowKt.asStateFlow(adStateHolder);
    }

    public static AdRefreshManager getAdRefreshManager() {
        AdRefreshManager adRefreshManager2 = adRefreshManager;
        if (adRefreshManager2 != null) {
            return adRefreshManager2;
        }
        // Throws UninitializedPropertyAccessException, so the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("adRefreshManager");
        throw null;
    }

    public static void hideAdViews() {
        View container = adContainer;
        if (container != null) {
            container.setVisibility(View.INVISIBLE);
        }
        View bannerView = CollapsibleBannerHelper.currentAdView;
        if (bannerView != null) {
            bannerView.setVisibility(View.INVISIBLE);
        }
    }

    public static void manualRefreshAd() {
        Log.d("Pusher", "updateNativeAdInstance: manual refresh " + (adRefreshManager != null));
        // Called even when the cached ad is null.
        setNativeAd(AppContextHolder.nativeAd);
        if (adRefreshManager != null) {
            Log.i("stopRefreshTimer", "stopRefreshTimer: ");
            getAdRefreshManager().resetTimer();
            // Restarts from the full interval whether or not the refresh was paused, and leaves
            // isPaused as it was.
            getAdRefreshManager().startRefreshTimer();
        }
        // Unlike refreshAd, this shows the views even while isSuppressed is set.
        showAdViews();
    }

    public static void refreshAd() {
        setNativeAd(AppContextHolder.nativeAd);
        if (adRefreshManager != null) {
            // resumeRefresh may start a timer from the remaining time, which the next two calls
            // then replace with a timer on the full interval. For example, if it was paused with
            // 12000 ms left, the 12000 ms timer is cancelled at once.
            getAdRefreshManager().resumeRefresh();
            getAdRefreshManager().resetTimer();
            getAdRefreshManager().startRefreshTimer();
        }
        if (!ActivityLifecycleManager.isSuppressed.get()) {
            showAdViews();
        }
    }

    /**
     * Clears the display flags and sets layoutType to "empty". It leaves the jobs, the refresh
     * manager, the container, the calling-place fields, isImpressionPending, isRefreshing and
     * isAdDisabled unchanged.
     */
    public static void resetState() {
        isAdLoading = false;
        isAdSetup = false;
        layoutType = "empty";
        isAdReady = false;
        currentLayoutName = "empty";
        isAdHidden = false;
        isNativeAdShown = false;
        isAdLoaded = false;
        isAdRequested = false;
        isAdFailed = false;
        isTimerRunning = false;
        isAdCleared = false;
        isAdPaused = false;
        isAdRefreshed = false;
        callingPlace = "";
    }

    public static void setNativeAd(NativeAd nativeAd) {
        // A new scope is made on each call, so the update is not tied to any activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdUpdateCoroutine(nativeAd, null));
    }

    public static void showCombineAd(androidx.fragment.app.FragmentActivity activity, FrameLayout container, String callingPlaceName, AdPosition placement, androidx.lifecycle.LifecycleOwner lifecycleOwner, int flags) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(callingPlaceName, "callingPlaceName");
        // Set before the disabled check, so it stays true even when no ad is shown.
        isAdSetup = true;
        if (app.ads.AdConfig.adConfig.adsDisabled) {
            // Removes the container's children and hides it without keeping its space.
            container.removeAllViews();
            container.removeAllViewsInLayout();
            container.setVisibility(View.GONE);
            return;
        }
        NativeLayoutType nativeLayoutType;
        nativeLayoutType = adlayout.NativeLayoutLookup.layoutType(callingPlaceName, placement);
        Log.d("NativeAdChecks", "showCombineAd: getLayoutType-->> " + nativeLayoutType.name());
        // Recorded whatever branch follows, including the types that show nothing.
        currentLayoutName = nativeLayoutType.name();
        // NATIVE_1 to NATIVE_12 load a native ad, the two collapsible values show a collapsible
        // banner, and the other values show nothing.
        switch (nativeLayoutType) {
            case NONE:
            case NONE_13:
            case NONE_14:
            case NONE_15:
            case NONE_16:
            case NONE_17:
            case NONE_18:
            case NONE_19:
            case NONE_20:
            case NONE_21:
            case NONE_22:
            case NONE_23:
            case NONE_24:
                break;
            case NATIVE_1:
            case NATIVE_2:
            case NATIVE_3:
            case NATIVE_4:
            case NATIVE_5:
            case NATIVE_6:
            case NATIVE_7:
            case NATIVE_8:
            case NATIVE_9:
            case NATIVE_10:
            case NATIVE_11:
            case NATIVE_12:
                loadAndShowNativeAd(activity, container, callingPlaceName, placement);
                return;
            case COLLAPSIBLE_TOP:
                // The caller's placement is replaced by a fixed TOP; COLLAPSIBLE_BOTTOM uses BOTTOM.
                CollapsibleBannerHelper.showBanner(activity, container, callingPlaceName, AdPosition.TOP, lifecycleOwner);
                return;
            case COLLAPSIBLE_BOTTOM:
                CollapsibleBannerHelper.showBanner(activity, container, callingPlaceName, AdPosition.BOTTOM, lifecycleOwner);
                return;
            default:
                // The listed cases cover every type handled here, so only an enum value not listed
                // above reaches this throw.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static void loadAndShowNativeAd(androidx.fragment.app.FragmentActivity activity, FrameLayout container, String callingPlaceName, AdPosition placement) {
        // Repeats the disabled check from showCombineAd for callers that come here directly. This
        // path sets isAdHidden instead of clearing the container.
        if (app.ads.AdConfig.adConfig.adsDisabled) {
            isAdHidden = true;
            return;
        }
        Log.v("uslesss", "onBoardingAppLanguageSelection: ");
        NativeAdManager.callingPlaceName = callingPlaceName;
        adPlacement = placement;
        // Never replaced once created, so the timer always runs in the first activity's lifecycle
        // scope.
        if (adRefreshManager == null) {
            adRefreshManager = new AdRefreshManager(activity);
        }
        Object status = app.ads.AdConfig.appLifecycle.getValue();
        // An unset status (null) takes the display path. Only an explicit FALSE launches
        // AdLaunchCoroutine.
        if (!Intrinsics.areEqual(status, Boolean.FALSE)) {
            // Kept so that hideAdViews and showAdViews can toggle this container later.
            adContainer = container;
            Job job = refreshJob;
            if (job != null) {
                job.cancel(null);
            }
            getAdRefreshManager().resetTimer();
            // Each show restarts the countdown from the full interval.
            getAdRefreshManager().startRefreshTimer();
            NativeAd nativeAd = AppContextHolder.nativeAd;
            if (nativeAd != null) {
                // A cached ad is pushed at once, and the display coroutine is launched whether or
                // not one exists.
                setNativeAd(nativeAd);
            }
            isNativeAdShown = true;
            refreshJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdDisplayCoroutine(activity, container, callingPlaceName, placement, null));
            return;
        }
        // This path stores no container and starts no timer.
        Job job2 = loadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        loadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLaunchCoroutine(activity, container, callingPlaceName, placement, null));
    }

    public static void showAdViews() {
        View container = adContainer;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        View bannerView = CollapsibleBannerHelper.currentAdView;
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
        }
    }
}
