/*
 * Receives the result of an app-open ad load and tells the owning splash task which way to go. On
 * failure it triggers the task's fallback, clears the stored ad and the loading flag, launches
 * AdFailedCoroutine and logs a failure event with the ad unit, error code and screen. On success
 * it stores the ad in AppOpenHelper, advances the splash task, clears the loading flag, turns on
 * immersive mode and launches AdLoadedCoroutine. It then logs a fill event with ad source and
 * adapter class, records the adapter name for the ad and attaches a paid-event handler.
 */
package ads.appopen;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import android.util.Log;

import app.models.CustomDataClass;
import analytics.Analytics;
import app.ads.AdConfig;
import app.ads.AdStore;
import revenue.PaidEventHandler;
import app.returncheck.ReturnCheckPreferences;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * The splash task to notify. It may be null, in which case both callbacks skip it.
     */
    public final SplashAdTask owner;

    public AppOpenLoadCallback(SplashAdTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The splash fallback runs before any shared state is reset or the failure is logged.
        SplashAdTask task = this.owner;
        if (task != null) {
            task.runSplashFallback();
        }

        Log.d("app_open_logs", ": " + adError.getMessage());
        String adUnitId = null;
        AppOpenHelper.appOpenAd = null;
        AppOpenHelper.isLoading = false;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdFailedCoroutine(2, null));
        String sanitized = StringsKt.trim(AdConfig.adConfig.adId).toString();

        // An id that is empty after trimming is reported as "default_value". For example "  "
        // trims to "" and falls back, while " id1 " is sent as "id1".
        if (sanitized.length() > 0) {
            adUnitId = sanitized;
        }

        String adUnitValue = adUnitId == null ? "default_value" : adUnitId;
        kotlin.Pair adUnitParam = new kotlin.Pair("", adUnitValue);
        // The numeric error code is sent as text; for example 3 becomes "3".
        String errorCode = String.valueOf(adError.getCode());
        kotlin.Pair errorParam = new kotlin.Pair("error", errorCode);
        ReturnCheckPreferences loader = AdStore.returnCheckPreferences;
        String screenName;
        if (loader == null || (screenName = loader.getCurrentScreen()) == null) {
            screenName = "";
        }

        Analytics.logEvent("All_AO_Failed", adUnitParam, errorParam, new kotlin.Pair("Ad_Track_SName", screenName));
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // The ad is stored before the splash step runs, so AppOpenHelper.appOpenAd already holds
        // it at that point. The lookups below read it back from there.
        AppOpenHelper.appOpenAd = appOpenAd;
        SplashAdTask task = this.owner;
        if (task != null) {
            task.runSplashStep();
        }

        Log.v("app_open_logs", "onAdLoaded: " + appOpenAd);
        AppOpenHelper.isLoading = false;
        appOpenAd.setImmersiveMode(true);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadedCoroutine(2, null));
        // String.valueOf turns a null adapter class name into the text "null" instead of failing.
        String adapterName = String.valueOf(appOpenAd.getResponseInfo().getMediationAdapterClassName());
        CustomDataClass adapterData = new CustomDataClass(adapterName);
        AppOpenAd unitAd = AppOpenHelper.appOpenAd;
        String screenKey = "";
        String adUnitId;
        String sanitizedAdUnit;
        // The ad unit id, ad source and adapter class each fall back to an empty string when any
        // link in their chain is null. Source and adapter are taken from the first adapter
        // response.
        if (unitAd != null && (adUnitId = unitAd.getAdUnitId()) != null) {
            sanitizedAdUnit = StringsKt.trim(adUnitId).toString();
        } else {
            sanitizedAdUnit = "";
        }

        kotlin.Pair adUnitParam = new kotlin.Pair("", sanitizedAdUnit);
        AppOpenAd sourceAd = AppOpenHelper.appOpenAd;
        ResponseInfo responseInfo;
        List<AdapterResponseInfo> adapterResponses;
        AdapterResponseInfo info;
        String adSourceName;
        if (sourceAd == null || (responseInfo = sourceAd.getResponseInfo()) == null
                || (adapterResponses = responseInfo.getAdapterResponses()) == null
                || (info = adapterResponses.get(0)) == null || (adSourceName = info.getAdSourceName()) == null) {
            adSourceName = "";
        }

        kotlin.Pair sourceParam = new kotlin.Pair("ad_source", adSourceName);
        AppOpenAd adapterAd = AppOpenHelper.appOpenAd;
        ResponseInfo adapterResponseInfo;
        List<AdapterResponseInfo> adapterResponseList;
        AdapterResponseInfo adapterInfo;
        String adapterClassName;
        if (adapterAd == null || (adapterResponseInfo = adapterAd.getResponseInfo()) == null
                || (adapterResponseList = adapterResponseInfo.getAdapterResponses()) == null
                || (adapterInfo = adapterResponseList.get(0)) == null
                || (adapterClassName = adapterInfo.getAdapterClassName()) == null) {
            adapterClassName = "";
        }

        kotlin.Pair adapterParam = new kotlin.Pair("adapter_class", adapterClassName);
        ReturnCheckPreferences loader = AdStore.returnCheckPreferences;
        if (loader != null) {
            String currentScreen = loader.getCurrentScreen();
            if (currentScreen != null) {
                screenKey = currentScreen;
            }
        }

        Analytics.logEvent("All_AO_Filled", adUnitParam, sourceParam, adapterParam, new kotlin.Pair("Ad_Track_SName", screenKey));
        // Stores the adapter name against this ad in appOpenRecords, then attaches a paid-event
        // handler to the ad.
        AppOpenHelper.appOpenRecords.put(appOpenAd, adapterData);
        appOpenAd.setOnPaidEventListener(new PaidEventHandler(appOpenAd, 21));
    }
}
