package interstitial;

import ads.appopen.FullScreenAdListener;

import app.ads.AdConfig;

/**
 * Wraps the caller's listener for one interstitial show. A dismissal of an ad shown under capping
 * (a placement's paced ad) restarts the pacing: the counter goes back to 0 and, in time mode, the
 * timer starts from now.
 */
public final class InterstitialContentListener implements FullScreenAdListener {
    public final FullScreenAdListener listener;
    public final boolean isCapped;

    public InterstitialContentListener(FullScreenAdListener listener, boolean isCapped) {
        this.listener = listener;
        this.isCapped = isCapped;
    }

    @Override
    public final void onAdDismissed() {
        if (this.isCapped) {
            AdConfig.adCounter.reset(false);
        }
        this.listener.onAdDismissed();
    }

    @Override
    public final void onAdImpression() {
        this.listener.onAdImpression();
    }
}
