package app.adrequest;

import ads.appopen.FullScreenAdListener;

/**
 * What AdShowController.showInterstitial calls when the ad step is over (shown and closed, not
 * shown, or skipped): the caller goes on from there. Handed on to InterstitialManager.showAd, it
 * is the ad's FullScreenAdListener: a dismissal completes the step.
 */
public interface AdRequestCallback extends FullScreenAdListener {
    void onComplete();

    @Override
    default void onAdDismissed() {
        onComplete();
    }

    @Override
    default void onAdImpression() {
    }
}
