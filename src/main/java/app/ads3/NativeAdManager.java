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

/**
 * Static state for the single native ad slot shared across screens: container, refresh manager,
 * running jobs and status flags.
 */
public final class NativeAdManager {

    public static AdRefreshManager adRefreshManager;
    public static Job loadJob;
    public static Job refreshJob;
    public static boolean isAdLoading = false;
    public static boolean isAdSetup = false;
    public static String layoutType;
    public static boolean isAdReady = false;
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

    public static final MutableSharedFlow adStateFlow;


    public static final MutableStateFlow adStateHolder;

    public static final StateFlow readOnlyAdState;

    static {
        adStateFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        adStateHolder = StateFlowKt.MutableStateFlow(null);
        readOnlyAdState = kotlinx.coroutines.flow.FlowKt.asStateFlow(adStateHolder);
    }

    /**
     * Throws when no refresh manager exists yet. Callers check adRefreshManager for null first,
     * because it is created only in loadAndShowNativeAd.
     */
    public static AdRefreshManager getAdRefreshManager() {
        AdRefreshManager adRefreshManager2 = adRefreshManager;
        if (adRefreshManager2 != null) {
            return adRefreshManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adRefreshManager");
        throw null;
    }

    /**
     * Uses INVISIBLE for both the native container and the collapsible banner so layouts keep
     * their space while hidden.
     */
    public static void hideAdViews() {
        View container = adContainer;
        if (container != null) {
            container.setVisibility(4);
        }
        View bannerView = CollapsibleBannerHelper.currentAdView;
        if (bannerView != null) {
            bannerView.setVisibility(4);
        }
    }

    /**
     * Pushes the cached ad and restarts the full interval. Unlike refreshAd, it shows the views
     * even while suppressed and does not clear the paused flag.
     */
    public static void manualRefreshAd() {
        Log.d("Pusher", "updateNativeAdInstance: manual refresh " + (adRefreshManager != null));
        setNativeAd(AppContextHolder.nativeAd);
        if (adRefreshManager != null) {
            Log.i("stopRefreshTimer", "stopRefreshTimer: ");
            getAdRefreshManager().resetTimer();
            getAdRefreshManager().startRefreshTimer();
        }
        showAdViews();
    }

    public static void refreshAd() {
        setNativeAd(AppContextHolder.nativeAd);
        // resumeRefresh starts the timer only if it was paused. The reset and start that follow
        // restart it from the full interval either way.
        if (adRefreshManager != null) {
            getAdRefreshManager().resumeRefresh();
            getAdRefreshManager().resetTimer();
            getAdRefreshManager().startRefreshTimer();
        }
        if (!ActivityLifecycleManager.isSuppressed.get()) {
            showAdViews();
        }
    }

    /**
     * Only the status flags return to defaults; the container, jobs and refresh manager are kept.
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

    /**
     * Each call launches a new coroutine without cancelling earlier ones; null is passed through
     * as is.
     */
    public static void setNativeAd(NativeAd nativeAd) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdUpdateCoroutine(nativeAd, null));
    }

    public static void showCombineAd(androidx.fragment.app.FragmentActivity activity, FrameLayout frameLayout, String str, AdPosition placement, androidx.lifecycle.LifecycleOwner lifecycleOwner, int flags) {
        Intrinsics.checkNotNullParameter(frameLayout, "container");
        Intrinsics.checkNotNullParameter(str, "callingPlaceName");
        // Set even when ads are disabled, in which case the container is emptied and collapsed
        // with GONE.
        isAdSetup = true;
        if (app.ads.AdConfig.adConfig.adsDisabled) {
            frameLayout.removeAllViews();
            frameLayout.removeAllViewsInLayout();
            frameLayout.setVisibility(8);
            return;
        }
        NativeLayoutType nativeLayoutType;
        nativeLayoutType = adlayout.NativeLayoutLookup.layoutType(str, placement);
        Log.d("NativeAdChecks", "showCombineAd: getLayoutType-->> " + nativeLayoutType.name());
        currentLayoutName = nativeLayoutType.name();
        // Ordinals 1 to 12 load a native ad, 25 and 26 show a collapsible banner, and the other
        // listed values show nothing. Any unlisted ordinal throws.
        switch (nativeLayoutType.ordinal()) {
            case 0:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                loadAndShowNativeAd(activity, frameLayout, str, placement);
                return;
            case 25:
                Job job = CollapsibleBannerHelper.loadJob;
                // The caller's placement is replaced by a fixed TOP; case 26 uses BOTTOM.
                CollapsibleBannerHelper.showBanner(activity, frameLayout, str, AdPosition.TOP, lifecycleOwner);
                return;
            case 26:
                Job job2 = CollapsibleBannerHelper.loadJob;
                CollapsibleBannerHelper.showBanner(activity, frameLayout, str, AdPosition.BOTTOM, lifecycleOwner);
                return;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Two paths, each cancelling its previous job first so only one runs. Unless the status reads
     * FALSE, the cached ad is shown and refreshJob relaunched. Otherwise a new loadJob is
     * launched.
     */
    public static void loadAndShowNativeAd(androidx.fragment.app.FragmentActivity activity, FrameLayout frameLayout, String str, AdPosition placement) {
        if (app.ads.AdConfig.adConfig.adsDisabled) {
            isAdHidden = true;
            return;
        }
        Log.v("uslesss", "onBoardingAppLanguageSelection: ");
        callingPlaceName = str;
        adPlacement = placement;
        // Created once, with the first activity passed here; later calls reuse it even from
        // another activity.
        if (adRefreshManager == null) {
            adRefreshManager = new AdRefreshManager(activity);
        }
        Object status = app.ads.AdConfig.appLifecycle.getValue();
        // An unset status (null) takes the display path. Only an explicit FALSE launches
        // AdLaunchCoroutine.
        if (!Intrinsics.areEqual(status, Boolean.FALSE)) {
            adContainer = frameLayout;
            Job job = refreshJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            getAdRefreshManager().resetTimer();
            getAdRefreshManager().startRefreshTimer();
            NativeAd nativeAd = AppContextHolder.nativeAd;
            if (nativeAd != null) {
                setNativeAd(nativeAd);
            }
            isNativeAdShown = true;
            refreshJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdDisplayCoroutine(activity, frameLayout, str, placement, null));
            return;
        }
        Job job2 = loadJob;
        if (job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
        loadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLaunchCoroutine(activity, frameLayout, str, placement, null));
    }

    public static void showAdViews() {
        View container = adContainer;
        if (container != null) {
            container.setVisibility(0);
        }
        View bannerView = CollapsibleBannerHelper.currentAdView;
        if (bannerView != null) {
            bannerView.setVisibility(0);
        }
    }
}
