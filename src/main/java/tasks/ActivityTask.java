package tasks;

import android.app.Activity;

import ads.appopen.FullScreenAdListener;

import app.ads.InterstitialManager;

/**
 * Listener of an interstitial shown over an activity without a next step (kind 21: the on-resume
 * interstitial): the user stays where they were, and the used ad is replaced by a new load.
 */
public final class ActivityTask implements FullScreenAdListener {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissed() {
        InterstitialManager.preload(this.activity);
    }

    @Override
    public final void onAdImpression() {
    }
}
