package com.applovin.mediation.nativeAds;

/** Stand-in for AppLovin MAX's native ad (the SDK is not served here): only the type the code names. */
public class MaxNativeAd {
}
