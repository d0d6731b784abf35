/*
 * Handles full-screen ad events in one of two modes, fixed by the constructor. In mode 0 it drives
 * an app-open ad. Clicks and impressions are logged to analytics, and static flags on
 * AppOpenHelper and the two AdStore state flows are flipped. A dismissal resets the ad counter,
 * refreshes native ads and loads the next app-open ad for the same activity. In mode 1 it only
 * forwards open and close to a mediation interstitial listener with its adapter, while clicks and
 * impressions go no further than the base class. AppOpenHelper.isAdShowing links onAdClicked and
 * onAdImpression.
 */
package ads.appopen;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;
import analytics.Analytics;
import app.ads.AdConfig;
import app.ads.AdStore;
import app.ads.InterstitialManager;
import app.ads3.NativeAdManager;
import app.returncheck.ReturnCheckPreferences;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Callback for full-screen events.
 */
public final class AppOpenCallback extends FullScreenContentCallback {
    // 0: app-open ad shown over an activity; 1: interstitial shown through a mediation adapter
    public final int mode;
    // the FullScreenAdListener in mode 0, the AbstractAdViewAdapter in mode 1
    public final Object primary;
    // the Activity in mode 0, the MediationInterstitialListener in mode 1
    public final Object secondary;

    /**
     * Mode 0 constructor. Each use of primary in this mode is null-checked, so the listener may be
     * null; the activity is later passed to AppOpenHelper.loadAd.
     */
    public AppOpenCallback(Activity activity, FullScreenAdListener fullScreenAdListener) {
        super();
        this.mode = 0;
        this.primary = fullScreenAdListener;
        this.secondary = activity;
    }

    /**
     * Mode 1 constructor. The show and dismiss handlers cast both fields back to these types and
     * call secondary, so secondary must be non-null for those events.
     */
    public AppOpenCallback(AbstractAdViewAdapter adViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        super();
        this.mode = 1;
        this.primary = adViewAdapter;
        this.secondary = mediationInterstitialListener;
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                // isAdShowing gates click logging. Each impression clears it and any click sets
                // it, so only the first click after an impression is logged and later clicks only
                // set it true again.
                if (!AppOpenHelper.isAdShowing) {
                    Log.v("app_open_logs", "onAdClicked");
                    InterstitialManager.logEvents("Ad_Clicked");
                    if (AppOpenHelper.isOnSplash.get()) {
                        InterstitialManager.logEvents("ASE_AO_Click_Splash");
                    }

                    // The config's ad unit id is trimmed before it goes with the event; for
                    // example " abc " is sent as "abc".
                    String adUnitId = StringsKt.trim(AdConfig.adConfig.adId).toString();
                    kotlin.Pair adUnitParam = new kotlin.Pair("", adUnitId);
                    ReturnCheckPreferences loader = AdStore.returnCheckPreferences;
                    String screenKey = "";
                    String screenName;
                    // The screen name falls back to an empty string when there are no preferences
                    // or no current screen, so the event always carries a non-null value.
                    if (loader == null || (screenName = loader.getCurrentScreen()) == null) {
                        screenName = "";
                    }

                    Analytics.logEvent("All_AO_Click", adUnitParam, new kotlin.Pair("Ad_Track_SName", screenName));
                    ReturnCheckPreferences lastAdLoader = AdStore.returnCheckPreferences;
                    if (lastAdLoader != null) {
                        lastAdLoader.setLastAdShown("AppOpen_Ad_" + AdConfig.splashTag + "_click");
                    }

                    // The capping event name is the helper's prefix followed by the screen's
                    // abbreviation. When the current screen (empty if unavailable) has no entry in
                    // screenAbbreviations, "Unknown" is used instead.
                    StringBuilder builder = new StringBuilder("").append(AppOpenHelper.getCappingPrefix());
                    ReturnCheckPreferences screenLoader = AdStore.returnCheckPreferences;
                    if (screenLoader != null) {
                        String currentScreen = screenLoader.getCurrentScreen();
                        if (currentScreen != null) {
                            screenKey = currentScreen;
                        }
                    }

                    String abbreviation = AppOpenHelper.screenAbbreviations.get(screenKey);
                    InterstitialManager.logEvents(builder.append(abbreviation == null ? "Unknown" : abbreviation).toString());
                }

                AppOpenHelper.isAdShowing = true;
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.mode) {
            case 0:
                // The listener hears about the dismissal before the counter, the flows and the
                // inflated flag change below.
                super.onAdDismissedFullScreenContent();
                FullScreenAdListener listener = (FullScreenAdListener) primary;
                if (listener != null) {
                    listener.onAdDismissed();
                }

                if (AppOpenHelper.isOnSplash.get()) {
                    InterstitialManager.logEvents("");
                }

                Log.v("app_open_logs", "onAdDismissedFullScreenContent");
                ReturnCheckPreferences loader = AdStore.returnCheckPreferences;
                if (loader != null) {
                    loader.setLastAdShown("AppOpen_Ad_" + AdConfig.splashTag + "");
                }

                // Resets the counter on AdConfig.adCounter and sets both AdStore flows to TRUE.
                // onAdImpression sets them back to FALSE, so they read TRUE from a dismissal until
                // the next impression.
                AdConfig.adCounter.counter = 0;
                MutableStateFlow loadedFlag = AdStore.primaryState;
                Boolean value = Boolean.TRUE;
                loadedFlag.setValue(value);
                MutableStateFlow shownFlag = AdStore.secondaryState;
                shownFlag.setValue(value);
                AppOpenHelper.isAppOpenAdInflated = false;
                // Each coroutine here is launched on the main dispatcher in its own new scope and
                // is not awaited.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdDismissedCoroutine(2, null));
                NativeAdManager.manualRefreshAd();
                // Loads the next app-open ad using the activity kept in secondary, which holds an
                // Activity only in mode 0.
                AppOpenHelper.loadAd((Activity) secondary, null);
                return;
            default:
                ((MediationInterstitialListener) secondary).onAdClosed((AbstractAdViewAdapter) primary);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                FullScreenAdListener listener = (FullScreenAdListener) this.primary;
                if (listener != null) {
                    listener.onAdImpression();
                }

                // Clearing isAdShowing re-arms click logging for this impression.
                AppOpenHelper.isAdShowing = false;
                InterstitialManager.logEvents("Ad_Impression");
                // Impression work is split across three coroutines that are not awaited: one runs
                // on the IO dispatcher and two run on main.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdImpressionLogCoroutine(2, null));
                String adUnitId = StringsKt.trim(AdConfig.adConfig.adId).toString();
                kotlin.Pair adUnitParam = new kotlin.Pair("", adUnitId);
                ReturnCheckPreferences loader = AdStore.returnCheckPreferences;
                String screenName;
                if (loader == null || (screenName = loader.getCurrentScreen()) == null) {
                    screenName = "";
                }

                Analytics.logEvent("", adUnitParam, new kotlin.Pair("Ad_Track_SName", screenName));
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdImpressionTrackCoroutine(2, null));
                ReturnCheckPreferences lastAdLoader = AdStore.returnCheckPreferences;
                if (lastAdLoader != null) {
                    lastAdLoader.setLastAdShown("" + AdConfig.splashTag);
                }

                MutableStateFlow loadedFlag = AdStore.primaryState;
                Boolean value = Boolean.FALSE;
                loadedFlag.setValue(value);
                MutableStateFlow shownFlag = AdStore.secondaryState;
                shownFlag.setValue(value);
                // AppOpenCoroutine resumes the native ad refresh manager when one has been set.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenCoroutine(2, null));
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                super.onAdShowedFullScreenContent();
                Log.v("app_open_logs", "onAdShowedFullScreenContent");
                // isAppOpenAdInflated stays true from this show until the dismissal clears it.
                AppOpenHelper.isAppOpenAdInflated = true;
                return;
            default:
                ((MediationInterstitialListener) secondary).onAdOpened((AbstractAdViewAdapter) primary);
                return;
        }
    }
}
