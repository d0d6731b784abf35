package com.applovin.mediation.nativeAds;

import android.view.View;

/**
 * Stand-in for AppLovin MAX's native ad view (the SDK is not served here): b(ad, view) takes a
 * click on the ad's view; the stand-in's ads have no click-through, so it does nothing.
 */
public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
