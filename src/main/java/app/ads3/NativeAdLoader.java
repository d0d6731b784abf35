/*
 * Starts a native ad request for an activity, with canLoadAd acting as a gate. The request goes
 * ahead only if the gate is open and ads are not disabled, and the gate is closed before the
 * request is built. Nothing here sets it back to true. NativeAdLoadedListener and NativeAdListener
 * receive the activity and the callback. An All_N_Request analytics event is logged with the ad
 * unit id and the current screen before the load.
 */
package app.ads3;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.ads.AdConfig;
import app.ads.AdStore;
import analytics.Analytics;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeAdLoader {
    public static void loadNativeAd(Activity activity, kotlin.jvm.functions.Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AtomicBoolean canLoadAd = AdState.canLoadAd;
        if (!canLoadAd.get()) {
            return;
        }
        if (AdConfig.adConfig.adsDisabled) {
            return;
        }
        // Closed before the load, so any later call returns at the first check until the gate is
        // reopened.
        canLoadAd.set(false);
        String adUnitId = AdConfig.adConfig.nativeAdUnitId;
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        builder.forNativeAd(new NativeAdLoadedListener(11, activity, callback));
        Intrinsics.checkNotNullExpressionValue(builder, "forNativeAd(...)");
        String trimmedId = StringsKt.trim(AdConfig.adConfig.nativeAdUnitId).toString();
        // A blank or whitespace-only unit id is logged as "default_value". The builder still
        // receives the untrimmed id.
        if (trimmedId.length() <= 0) {
            trimmedId = null;
        }
        if (trimmedId == null) {
            trimmedId = "default_value";
        }
        app.returncheck.ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
        // With no preferences object, or no current screen, the event gets an empty screen name.
        String currentScreen = returnCheckPreferences != null ? returnCheckPreferences.getCurrentScreen() : null;
        if (currentScreen == null) {
            currentScreen = "";
        }
        Analytics.logEvent("All_N_Request", new kotlin.Pair("ad_id", trimmedId), new kotlin.Pair("Ad_Track_SName", currentScreen));
        builder.withAdListener(new NativeAdListener(activity, callback));
        AdLoader adLoader = builder.build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
        // The loader was just built, so this only returns early if it already reports a load in
        // progress.
        if (adLoader.isLoading()) {
            return;
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
