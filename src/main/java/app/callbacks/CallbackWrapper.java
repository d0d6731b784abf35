package app.callbacks;

import app.adrequest.AdRequestCallback;

import app.billing2.PremiumView;

/**
 * Hands the paywall's outcome back to the interstitial caller: whether the offers were shown and
 * closed, or not shown at all, the caller goes on.
 */
public final class CallbackWrapper implements PremiumView {
    public final AdRequestCallback callback;
    public final int kind;

    public CallbackWrapper(AdRequestCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void hideOffers() {
        this.callback.onComplete();
    }

    @Override
    public final void showOffers() {
        this.callback.onComplete();
    }
}
