// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * What interstitial and app-open ads share in this stand-in: show() reports shown and impression,
 * then dismissed, through the FullScreenContentCallback on the main thread. An ad shows once.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return paidListener;
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }

    public void show(Activity activity) {
        if (shown) {
            MobileAds.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        MobileAds.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(AdValue.zza(AdValue.PrecisionType.UNKNOWN, "USD", 0L));
            }
        });
        MobileAds.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
