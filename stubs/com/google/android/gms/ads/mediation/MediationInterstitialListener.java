// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
