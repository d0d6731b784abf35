package app.ads;

import T7.G_2;
import T7.y;

import W7.L_2;

import analytics.AnalyticsTracker;

import android.util.Log;

import ads.appopen.AppOpenHelper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import interstitial.InterstitialContentListener;

import app.ads3.NativeAdManager;

import returncheck.AdType;
import app.returncheck.ReturnCheckPreferences;

/**
 * Full-screen callbacks for one interstitial. They record clicks, impressions and dismissals and
 * switch the global ad state.
 */
public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialContentListener listener;

    public final String adName;

    public final InterstitialAd ad;

    public InterstitialCallback(InterstitialContentListener interstitialContentListener, String str, InterstitialAd interstitialAd) {
        super();
        this.listener = interstitialContentListener;
        this.adName = str;
        this.ad = interstitialAd;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // onAdImpression clears adShowing, so only the first click after each impression is
        // logged. Later clicks just keep the flag set.
        if (!AdStore.adShowing) {
            if (AppOpenHelper.isOnSplash.get()) {
                InterstitialManager.logEvents("ASE_Int_Click_Splash");
            }

            ReturnCheckPreferences preferences = AdStore.interstitialLoader;
            if (preferences != null) {
                preferences.setLastAdShown("Int_click_" + adName);
            }
            Log.d("EVENTS_INTERSTITIAL", "Int_click_" + adName);

            InterstitialManager.logEvents("ASE_Int_Click_" + adName);

            // When R7.i_2.y0 gives an empty string, default_value is reported as the ad ID.
            String string = R7.i_2.y0(AdConfig.adConfig.interstitialID);
            if (string.length() <= 0) {
                string = null;
            }
            if (string == null) {
                string = "default_value";
            }
            u7.g_2 adIdPair = new u7.g_2("ad_id", string);
            u7.g_2 screenPair = new u7.g_2("Ad_Track_SName", adName);

            AnalyticsTracker.logEvent("All_Int_Click", adIdPair, screenPair);
        }
        AdStore.adShowing = true;

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Log.e("TAG", "onAdDismissedFullScreenContent: ");
        // Undoes what onAdImpression switched off: native refresh restarts, appLifecycle.e gets
        // true and adsEnabled is set again.
        NativeAdManager.restartAdRefresh();

        AdConfig.appLifecycle.e(true);

        AdConfig.adsEnabled = true;
        L_2 failedFlag = AdStore.failedFlag;
        // Both flags get true before the listener is told, so anything it reads already sees them
        // set.
        failedFlag.h(null, true);

        L_2 dismissedFlag = AdStore.dismissedFlag;
        dismissedFlag.h(null, true);

        listener.onAdDismissed();


        ReturnCheckPreferences preferences = AdStore.interstitialLoader;
        if (preferences != null) {
            preferences.setLastAdShown("Int_Ad_" + adName + "_dis");
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdConfig.splashEnabled = true;
        AdStore.adShowing = false;


        if (AppOpenHelper.isOnSplash.get()) {
            InterstitialManager.logEvents("ASE_Int_Imp_Splash");
        }
        listener.onAdImpression();


        ReturnCheckPreferences preferences = AdStore.interstitialLoader;
        if (preferences != null) {
            preferences.setLastAdShown("Int_imp_" + adName);
        }

        // Native refresh and the lifecycle stay paused while the interstitial is on screen.
        // Dismissal resumes them.
        AdConfig.adsEnabled = false;

        if (NativeAdManager.refreshJob != null) {
            NativeAdManager.getRefreshJob().cancel();
        }
        AdConfig.appLifecycle.e(false);

        InterstitialManager.getRateCalculator().recordImpression(AdType.INTERSTITIAL);
        String string2 = R7.i_2.y0(AdConfig.adConfig.interstitialID);
        if (string2.length() <= 0) {
            string2 = null;
        }
        if (string2 == null) {
            string2 = "default_value";
        }
        u7.g_2 adIdPair = new u7.g_2("ad_id", string2);
        u7.g_2 screenPair = new u7.g_2("Ad_Track_SName", adName);
        AnalyticsTracker.logEvent("All_Int_Imp", adIdPair, screenPair);

        Log.d("IntersRevenueTracking", "onAdImpression: " + AdStore.pendingCallbacks);
        // Revenue tracking runs on its own scope with this ad and name.
        y.n(y.a(G_2.b), null, 0, new RevenueTrackingCoroutine(ad, this.adName, null), 3);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Also switched off here, not only on impression.
        AdConfig.appLifecycle.e(false);
    }
}
