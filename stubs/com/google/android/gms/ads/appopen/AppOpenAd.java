// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAdsPost;

/** load() answers on the main thread with a plain ad for the unit asked for. */
public abstract class AppOpenAd extends FullScreenAd {
    protected AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        MobileAdsPost.post(() -> callback.onAdLoaded(new AppOpenAd(adUnitId) {
        }));
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
