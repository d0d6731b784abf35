/*
 * Keeps the app-open ad state for the whole process in static fields and drives loading and
 * showing. loadAd either shows an already cached ad for a waiting splash step, or logs an
 * analytics request and queues an AdRequest on the shared request queue with an
 * AppOpenLoadCallback carrying the optional splash task. inflateAd shows the cached ad by
 * attaching an AppOpenCallback around the given listener and launching ShowAppOpenCoroutine on the
 * IO dispatcher, and falls back to loadAd when nothing is cached. getCappingPrefix builds the
 * prefix that splash placements start with.
 */
package ads.appopen;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import app.ads.AdConfig;
import app.ads.AdStore;

import analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.google.android.gms.ads.appopen.AppOpenAd;



import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import requests.AdRequest;
import requests.AdRequestQueue;
import app.models.AdType;
import requests.ProcessRequestsTask;

import app.returncheck.ReturnCheckPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenHelper {
    public static final AppOpenHelper INSTANCE = new AppOpenHelper();
    /**
     * Starts true; the lifecycle observer only looks for a resume ad once this is false.
     */
    public static final AtomicBoolean isOnSplash = new AtomicBoolean(true);
    public static AppOpenAd appOpenAd = null;
    public static boolean isLoading = false;
    public static boolean isAdShowing = false;
    public static boolean isAppOpenAdInflated = false;
    public static final LinkedHashMap appOpenRecords = new LinkedHashMap();
    /**
     * Read-only map from full screen names to shortened labels.
     */
    public static final Map<String, String> screenAbbreviations = MapsKt.mapOf(
            new Pair("AppLanguage", "AppLang"),
            new Pair("DashBoard", "DashB"),
            new Pair("ExitFragment", "ExitF"),
            new Pair("FourgSettings", "FourgSet"),
            new Pair("HowToUse", "HowUse"),
            new Pair("ImportantInformation", "ImpInfo"),
            new Pair("OnBoardingFragment", "OnBoard"),
            new Pair("SignalStrength", "SigStr"),
            new Pair("SimInformation", "SimInfo"),
            new Pair("SpeedTest", "SpeedT"),
            new Pair("SpeedTestResult", "SpeedTR"),
            new Pair("Splash", "Splsh"),
            new Pair("WellComeScreen", "WelScr"));

    /**
     * Does nothing while a load is in progress or when the inApp flag is set, so a splash task
     * passed in then gets no callback from this method. With an ad cached, the task (if any) is
     * shown straight away and nothing is requested; otherwise one request is queued.
     */
    public static void loadAd(Context context, SplashAdTask splashTask) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isLoading || AdConfig.adConfig.inApp) {
            Log.d("app_open_logs", "Ad is already loading; skipping load.");
            return;
        }
        if (appOpenAd != null) {
            // An ad is already available: show it right away for the waiting splash step
            if (splashTask != null) {
                // A task of kind 2 gets a silent listener of kind 0, and any other kind gets kind
                // 1, which logs; both complete the task's deferred on impression and run its
                // action on dismissal.
                switch (splashTask.kind) {
                    case 2:
                        INSTANCE.inflateAd(splashTask.activity, new AppOpenCallback2(splashTask.callback, splashTask.onDone, 0));
                        break;

                    default:
                        Log.i("app_open_logs", "showAppOpenOnSplash: 2");
                        INSTANCE.inflateAd(splashTask.activity, new AppOpenCallback2(splashTask.callback, splashTask.onDone, 1));
                        break;
                }
            }
            Log.d("app_open_logs", "Ad is already loading or available; skipping load.");
            return;
        }
        // The trimmed id feeds only the analytics event, and a blank id is reported as
        // "default_value": "  " trims to "" and becomes "default_value". The request itself uses
        // the untrimmed id read below.
        String trimmedId = StringsKt.trim(AdConfig.adConfig.adId).toString();
        if (trimmedId.length() <= 0) {
            trimmedId = null;
        }
        if (trimmedId == null) {
            trimmedId = "default_value";
        }
        ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
        String screenName;
        // An empty screen name is sent when there are no preferences or no current screen.
        if (preferences == null || (screenName = preferences.getCurrentScreen()) == null) {
            screenName = "";
        }
        Analytics.logEvent("All_AO_Request", new Pair("ad_id", trimmedId), new Pair("Ad_Track_SName", screenName));
        // Set before queuing, so further calls stop at the first check for as long as it stays
        // true.
        isLoading = true;
        AdRequestQueue requestQueue = AdStore.requestQueue;
        String appOpenId = AdConfig.adConfig.adId;
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(splashTask);
        AdType adType = AdType.APP_OPEN;
        Objects.requireNonNull(requestQueue);
        Intrinsics.checkNotNullParameter(appOpenId, "adId");
        try {
            Log.d(requestQueue.tag, "Request receive:" + AdType.class.getSimpleName() + " appOpen1");
            AdRequest request = new AdRequest(context, appOpenId, loadCallback);
            // Queue the request only once and start processing the queue
            synchronized (requestQueue.pendingRequests) {
                if (!requestQueue.pendingRequests.contains(request)) {
                    requestQueue.pendingRequests.offer(request);
                    BuildersKt.launch(requestQueue.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessRequestsTask(adType, requestQueue, null));
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns "" unless isOneSplash is set. Then capping_first_open (default 1) picks the prefix:
     * 1 gives "FO_", 2 gives "SO_", and any other value or missing preferences give "OO_". With 2
     * stored, the splash placement becomes "SO_Splash".
     */
    public static String getCappingPrefix() {
        Log.d("UserOpenTracking", "returnString: isOneSplash " + AdConfig.isOneSplash);
        if (AdConfig.isOneSplash) {
            ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
            Integer firstOpen = returnCheckPreferences != null
                    ? Integer.valueOf(returnCheckPreferences.preferences.getInt("capping_first_open", 1))
                    : null;
            return (firstOpen == null || firstOpen.intValue() != 1) ? (firstOpen != null && firstOpen.intValue() == 2) ? "SO_" : "OO_" : "FO_";
        }
        return "";
    }

    /**
     * Skips when an ad is already inflated, ads are disabled or the inApp flag is set. With no
     * cached ad it only requests one, and the listener is not passed on.
     */
    public final void inflateAd(Activity activity, FullScreenAdListener fullScreenAdListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.e("app_open_logs", "inflateAppOpenAd fun called: isAppOpenAdInflated " + isAppOpenAdInflated);
        Log.e("app_open_logs", "inflateAppOpenAd fun called:  interstitialFlag " + AdConfig.adsEnabled);
        Log.e("app_open_logs", "inflateAppOpenAd fun called: appOpenAd " + appOpenAd);
        Log.e("app_open_logs", "inflateAppOpenAd fun called: 44 " + (isAppOpenAdInflated || !AdConfig.adsEnabled) + ')');
        if (isAppOpenAdInflated || !AdConfig.adsEnabled || AdConfig.adConfig.inApp) {
            Log.d("app_open_logs", "Ad is already inflated; skipping inflation.");
            return;
        }
        if (appOpenAd == null) {
            Log.d("app_open_logs", "Ad instance is null; requesting a new ad.");
            loadAd(activity, null);
        } else {
            Log.d("app_open_logs", "inflateAppOpenAd: appOpenAd ==>" + appOpenAd);
            AppOpenAd appOpenAd2 = appOpenAd;
            if (appOpenAd2 != null) {
                appOpenAd2.setFullScreenContentCallback(new AppOpenCallback(activity, fullScreenAdListener));
            }
            Log.i("app_open_logs", "inflateAppOpenAd: " + appOpenAd + " and " + activity);
            // Each call builds a new scope that nothing here keeps, so nothing here cancels the
            // show coroutine.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAppOpenCoroutine(activity, null));
        }
    }
}
