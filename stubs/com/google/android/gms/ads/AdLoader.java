// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * loadAd answers on the main thread: the native listener gets a plain ad. Its impression goes to the
 * ad listener when a NativeAdView is given the ad, as the SDK records it once the ad is shown.
 */
public final class AdLoader {
    private final Builder builder;
    private boolean loading;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        MobileAds.post(() -> {
            loading = false;
            if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd() {
                    @Override
                    protected void onImpression() {
                        if (builder.adListener != null) {
                            builder.adListener.onAdImpression();
                        }
                    }
                });
            }
        });
    }

    public static final class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
