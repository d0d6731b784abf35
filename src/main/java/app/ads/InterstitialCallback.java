/*
 * Reacts to the full-screen lifecycle of one interstitial ad, keeping the shared state in AdStore
 * and AdConfig in step and logging analytics. On impression it clears AdStore.adShowing, turns
 * adsEnabled and appLifecycle off, cancels the native refresh job, records the impression and
 * starts revenue tracking on an IO scope. On dismissal it restores those flags and then notifies
 * the listener. A click is logged only while adShowing is false. Each event also stores a
 * last-ad-shown tag when AdStore.returnCheckPreferences exists.
 */
package app.ads;


import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import analytics.Analytics;

import android.util.Log;

import ads.appopen.AppOpenHelper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import interstitial.InterstitialContentListener;

import app.ads3.NativeAdManager;

import app.models.AdType;
import app.returncheck.ReturnCheckPreferences;

public final class InterstitialCallback extends FullScreenContentCallback {

    /**
     * Receives the impression and dismissal calls that this callback forwards.
     */
    public final InterstitialContentListener listener;

    /**
     * Placement name used in the event names, in the stored last-ad tag and as the Ad_Track_SName
     * parameter.
     */
    public final String adName;

    /**
     * The ad handed to RevenueTrackingCoroutine after each impression.
     */
    public final InterstitialAd ad;

    public InterstitialCallback(InterstitialContentListener interstitialContentListener, String adName, InterstitialAd interstitialAd) {
        super();
        this.listener = interstitialContentListener;
        this.adName = adName;
        this.ad = interstitialAd;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // adShowing is cleared by onAdImpression and set true just below after the first click, so
        // two taps during one impression produce a single click log.
        if (!AdStore.adShowing) {
            if (AppOpenHelper.isOnSplash.get()) {
                InterstitialManager.logEvents("ASE_Int_Click_Splash");
            }

            ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
            if (preferences != null) {
                preferences.setLastAdShown("Int_click_" + adName);
            }
            Log.d("EVENTS_INTERSTITIAL", "Int_click_" + adName);

            InterstitialManager.logEvents("ASE_Int_Click_" + adName);

            // When the trimmed ID is empty, default_value is reported as the ad ID.
            String adId = StringsKt.trim(AdConfig.adConfig.interstitialID).toString();
            if (adId.length() <= 0) {
                adId = null;
            }
            if (adId == null) {
                adId = "default_value";
            }
            kotlin.Pair adIdPair = new kotlin.Pair("ad_id", adId);
            kotlin.Pair screenPair = new kotlin.Pair("Ad_Track_SName", adName);

            Analytics.logEvent("All_Int_Click", adIdPair, screenPair);
        }
        AdStore.adShowing = true;

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Log.e("TAG", "onAdDismissedFullScreenContent: ");
        // Undoes what onAdImpression switched off: native refresh restarts, appLifecycle is set to
        // true and adsEnabled is set again.
        NativeAdManager.refreshAd();

        AdConfig.appLifecycle.setValue(true);

        AdConfig.adsEnabled = true;
        // Both state flows are set true on dismissal. onAdImpression does not reset them.
        MutableStateFlow failedFlag = AdStore.tertiaryState;
        failedFlag.setValue(true);

        MutableStateFlow dismissedFlag = AdStore.quaternaryState;
        dismissedFlag.setValue(true);

        // The listener is called after ads and lifecycle flags are switched back on.
        listener.onAdDismissed();


        ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
        if (preferences != null) {
            preferences.setLastAdShown("Int_Ad_" + adName + "_dis");
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // splashEnabled is set true here, as it is on the load-failure path.
        AdConfig.splashEnabled = true;
        AdStore.adShowing = false;


        if (AppOpenHelper.isOnSplash.get()) {
            InterstitialManager.logEvents("ASE_Int_Imp_Splash");
        }
        listener.onAdImpression();


        ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
        if (preferences != null) {
            preferences.setLastAdShown("Int_imp_" + adName);
        }

        AdConfig.adsEnabled = false;

        // Native refresh stays stopped while the interstitial is on screen. Dismissal restarts it
        // through refreshAd.
        if (NativeAdManager.refreshJob != null) {
            NativeAdManager.refreshJob.cancel(null);
        }
        AdConfig.appLifecycle.setValue(false);

        // getRateCalculator throws when AdStore.adShowRateCalculator has not been set.
        InterstitialManager.getRateCalculator().recordImpression(AdType.INTERSTITIAL);
        String adId = StringsKt.trim(AdConfig.adConfig.interstitialID).toString();
        if (adId.length() <= 0) {
            adId = null;
        }
        if (adId == null) {
            adId = "default_value";
        }
        kotlin.Pair adIdPair = new kotlin.Pair("ad_id", adId);
        kotlin.Pair screenPair = new kotlin.Pair("Ad_Track_SName", adName);
        Analytics.logEvent("All_Int_Imp", adIdPair, screenPair);

        // The records printed here are the ones InterstitialLoadCallback.onAdLoaded put into the
        // map.
        Log.d("IntersRevenueTracking", "onAdImpression: " + AdStore.interstitialRecords);
        // Runs on a new IO scope, so the revenue work happens off this callback.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RevenueTrackingCoroutine(ad, this.adName, null));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // appLifecycle goes false once the content is shown. onAdImpression sets it false again,
        // and dismissal sets it back to true.
        AdConfig.appLifecycle.setValue(false);
    }
}
