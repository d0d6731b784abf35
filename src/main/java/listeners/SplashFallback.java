package listeners;

import app.adrequest.AdRequestCallback;

/**
 * A splash ad step: runSplashFallback when its ad failed to load; as an AdRequestCallback (the
 * step handed to showInterstitial), completing it is its ad's dismissal.
 */
public interface SplashFallback extends AdRequestCallback {
    void runSplashFallback();

    @Override
    default void onComplete() {
        onAdDismissed();
    }
}
