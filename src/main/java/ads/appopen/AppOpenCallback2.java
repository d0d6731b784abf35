/*
 * Relays full-screen ad events to the splash flow. An impression completes the shared deferred
 * with null, and a dismissal runs the splash action. The kind only decides logging: kind 0 is
 * silent, and any other kind writes a log line first.
 */
package ads.appopen;

import app.ui2.SplashAction;

import kotlinx.coroutines.CompletableDeferred;

import android.util.Log;

public final class AppOpenCallback2 implements FullScreenAdListener {
    public final int kind;
    public final CompletableDeferred callback;
    public final SplashAction onDone;

    public AppOpenCallback2(CompletableDeferred deferred, SplashAction splashAction, int kind) {
        this.kind = kind;
        this.callback = deferred;
        this.onDone = splashAction;
    }

    @Override
    public final void onAdDismissed() {
        SplashAction splashAction = this.onDone;
        switch (this.kind) {
            case 0: splashAction.invoke(); break;
            default: Log.i("app_open_logs", "showAppOpenOnSplash: 4"); splashAction.invoke(); break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            // Completing here releases anything awaiting the deferred at impression, before a
            // dismissal runs the action.
            case 0: this.callback.complete(null); break;
            default: Log.i("app_open_logs", "showAppOpenOnSplash: 3"); this.callback.complete(null); break;
        }
    }
}
