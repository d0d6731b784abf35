// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAdsPost;

/** load() answers on the main thread with a plain ad for the unit asked for. */
public abstract class InterstitialAd extends FullScreenAd {
    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        MobileAdsPost.post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId) {
        }));
    }
}
