/*
 * Receives the result of one interstitial load request and updates AdStore to match. On failure it
 * lets the optional splash task run its fallback, clears the stored ad and the in-progress flag,
 * and logs All_Int_Failed with the error code. On success it clears the flag, stores the ad,
 * advances the splash task and records the load. It then keeps the ad in a bounded record map with
 * its mediation adapter name, attaches a paid-event handler and logs All_Int_Filled. Both paths
 * clear the in-progress flag that InterstitialManager.loadAd checks before issuing another
 * request.
 */
package app.ads;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import analytics.Analytics;

import android.util.Log;

import ads.appopen.SplashAdTask;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.models.CustomDataClass;

import java.util.LinkedHashMap;

import app.models.AdType;
import app.returncheck.ReturnCheckPreferences;

import revenue.PaidEventHandler;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Splash step to resume when the load ends. It is null when the load was started without one,
     * as preload does.
     */
    public final SplashAdTask splashTask;

    public InterstitialLoadCallback(SplashAdTask task) {
        super();
        this.splashTask = task;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        SplashAdTask splashAdTask = splashTask;
        if (splashAdTask != null) {
            splashAdTask.runSplashFallback();
        }
        AdStore.interstitialAd = null;

        // Clearing the flag lets the next loadAd call issue a new request instead of taking its
        // skip path.
        AdStore.interstitialLoadInProgress.set(false);

        AdConfig.splashEnabled = true;
        Log.d("interRequestTracking", "onAdFailedToLoad:  interstitialAdRequestHelper " + AdConfig.splashEnabled);
        Log.d("FailIntersTracking", "onAdFailedToLoad: " + AdConfig.adConfig.interstitialID);
        Log.e("MyKey", "onAdFailedToLoad InterHCPM1: " + adError.getMessage());

        String adId = StringsKt.trim(AdConfig.adConfig.interstitialID).toString();
        if (adId.length() <= 0) {
            adId = null;
        }
        if (adId == null) {
            adId = "default_value";
        }
        kotlin.Pair adIdPair = new kotlin.Pair("ad_id", adId);
        // The numeric code is sent as text, so for example 3 becomes "3".
        String errorCode = String.valueOf(adError.getCode());

        kotlin.Pair errorPair = new kotlin.Pair("error", errorCode);


        ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
        // Without a preference store or a current screen, the screen name sent is empty.
        String currentScreen = preferences != null ? preferences.getCurrentScreen() : null;
        if (currentScreen == null) {
            currentScreen = "";
        }

        kotlin.Pair screenPair = new kotlin.Pair("Ad_Track_SName", currentScreen);
        Analytics.logEvent("All_Int_Failed", adIdPair, errorPair, screenPair);

    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdStore.interstitialLoadInProgress.set(false);
        // The ad is already in AdStore when runSplashStep is called below.
        AdStore.interstitialAd = interstitialAd;

        SplashAdTask splashAdTask = splashTask;
        if (splashAdTask != null) {
            splashAdTask.runSplashStep();
        }

        InterstitialManager.getRateCalculator().recordLoad(AdType.INTERSTITIAL);

        Log.d("FailIntersTracking", "onAdLoaded: " + AdConfig.adConfig.interstitialID);
        Log.i("adapter_class_name", "onInterstitialAdLoaded: HCPM1" + interstitialAd.getResponseInfo().getMediationAdapterClassName());


        // Keep at most three ads tracked; drop the oldest one first
        LinkedHashMap records = AdStore.interstitialRecords;
        // With three entries present, the first key is removed before the put. That
        // leaves the map at three again.
        if (records.size() >= 3) {
            // firstOrNull cannot give null here, because the map holds at least three keys at this
            // point.
            InterstitialAd oldestAd = (InterstitialAd) CollectionsKt.firstOrNull(records.keySet());
            if (oldestAd != null) {
                records.remove(oldestAd);
            }
        }
        String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();

        // The value keeps the mediation adapter class name, and
        // InterstitialCallback.onAdImpression later prints it.
        records.put(interstitialAd, new CustomDataClass(mediationAdapterClassName));


        interstitialAd.setOnPaidEventListener(new PaidEventHandler(interstitialAd, 19));

        String adId = StringsKt.trim(AdConfig.adConfig.interstitialID).toString();
        if (adId.length() <= 0) {
            adId = null;
        }
        if (adId == null) {
            adId = "default_value";
        }
        kotlin.Pair adIdPair = new kotlin.Pair("ad_id", adId);



        // Stays empty unless a preference store with a current screen exists.
        String screenName = "";
        // Only the first adapter response is read for source and adapter class. A null entry
        // yields empty strings.
        AdapterResponseInfo adapterResponseInfo2 = interstitialAd.getResponseInfo().getAdapterResponses().get(0);
        String adSourceName = adapterResponseInfo2 != null ? adapterResponseInfo2.getAdSourceName() : null;
        if (adSourceName == null) {
            adSourceName = "";
        }
        kotlin.Pair sourcePair = new kotlin.Pair("ad_source", adSourceName);
        AdapterResponseInfo adapterResponseInfo3 = interstitialAd.getResponseInfo().getAdapterResponses().get(0);
        String adapterClassName = adapterResponseInfo3 != null ? adapterResponseInfo3.getAdapterClassName() : null;
        if (adapterClassName == null) {
            adapterClassName = "";
        }
        kotlin.Pair adapterPair = new kotlin.Pair("adapter_class", adapterClassName);

        ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
        if (preferences != null) {
            String currentScreen = preferences.getCurrentScreen();
            if (currentScreen != null) {
                screenName = currentScreen;
            }
        }

        kotlin.Pair screenPair = new kotlin.Pair("Ad_Track_SName", screenName);
        Analytics.logEvent("All_Int_Filled", adIdPair, sourcePair, adapterPair, screenPair);
    }
}
