/*
 * Serves as every step of the splash ad chain, with kind choosing what each of its four entry
 * points does. A step shows an app-open ad or an interstitial and hands the ad a new SplashAdTask
 * of the next kind; fallbacks either end the flow or try the other ad type. All tasks in one chain
 * share the same deferred, completed at impression, and the same splash action, run when an ad is
 * dismissed or a fallback ends the flow.
 */
package ads.appopen;

import app.ads.AdStore;
import app.ads.InterstitialManager;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ui2.SplashAction;

import kotlinx.coroutines.CompletableDeferred;

import listeners.SplashFallback;

import app.returncheck.ReturnCheckPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdTask implements SplashFallback, FullScreenAdListener {
    // Selects which step of the splash ad flow this instance handles
    public final int kind;
    public final CompletableDeferred callback;
    public final FragmentActivity activity;
    public final SplashAction onDone;

    public SplashAdTask(CompletableDeferred callback, FragmentActivity fragmentActivity, SplashAction splashAction, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.activity = fragmentActivity;
        this.onDone = splashAction;
    }

    /**
     * Kind 2 shows the app-open ad with a kind 1 listener, kind 4 an interstitial with a kind 3
     * listener, kind 7 an interstitial with a kind 6 listener, and any other kind the app-open ad
     * with a kind 8 listener.
     */
    public void runSplashStep() {
        FragmentActivity activity = this.activity;
        SplashAction onDone = this.onDone;
        CompletableDeferred callback = this.callback;
        switch (this.kind) {
            case 2:
                AppOpenHelper.INSTANCE.inflateAd(activity, new SplashAdTask(callback, activity, onDone, 1));
                return;

            case 4:
                Log.d("app_open_logs", "showAppOpenOnSplash: 2");
                // With isOneSplash set and capping_first_open at 1 this gives "FO_Splash"; without
                // isOneSplash it is just "Splash".
                String placement = AppOpenHelper.getCappingPrefix().concat("Splash");
                ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
                Boolean showLoading = returnCheckPreferences != null
                        ? Boolean.valueOf(returnCheckPreferences.preferences.getBoolean("Splash_inter_loading", true))
                        : null;
                // Throws when there are no preferences, before any ad is shown.
                Intrinsics.checkNotNull(showLoading);
                InterstitialManager.showAd(activity, placement, false, showLoading, new SplashAdTask(callback, activity, onDone, 3));
                return;

            // Unlike kind 4, the loading flag here is always true instead of being read from
            // preferences.
            case 7:
                Log.i("app_open_logs", "showAppOpenOnSplash: 6");
                // The same key as the step with kind 4: the capping prefix, then "Splash".
                InterstitialManager.showAd(activity, AppOpenHelper.getCappingPrefix().concat("Splash"), false, true, new SplashAdTask(callback, activity, onDone, 6));
                return;

            default:
                Log.i("app_open_logs", "showAppOpenOnSplash: 1");
                AppOpenHelper.INSTANCE.inflateAd(activity, new SplashAdTask(callback, activity, onDone, 8));
                return;
        }
    }

    @Override
    public void runSplashFallback() {
        FragmentActivity activity = this.activity;
        CompletableDeferred callback = this.callback;
        SplashAction onDone = this.onDone;
        switch (this.kind) {
            case 0: Log.i("app_open_logs", "showAppOpenOnSplash: -----13"); onDone.invoke(); break;
            case 2: Log.i("app_open_logs", "showAppOpenOnSplash: -----12"); onDone.invoke(); break;
            case 3: Log.d("app_open_logs", "showAppOpenOnSplash: 5"); onDone.invoke(); break;
            case 4:
                Log.d("app_open_logs", "showAppOpenOnSplash: 10");
                SplashAdTask nextTask = new SplashAdTask(activity, callback, onDone, 2);
                // A cached app-open ad is shown at once for the new task; otherwise the task goes
                // along with the load request. During a load in progress, or with inApp set,
                // nothing happens.
                AppOpenHelper.loadAd(activity, nextTask);
                break;

            case 5: Log.i("app_open_logs", "showAppOpenOnSplash: -----15"); onDone.invoke(); break;
            case 6: Log.i("app_open_logs", "showAppOpenOnSplash: ----14"); onDone.invoke(); break;
            case 7: Log.i("app_open_logs", "showAppOpenOnSplash: 7"); onDone.invoke(); break;
            default: Log.i("app_open_logs", "showAppOpenOnSplash: 5");
                InterstitialManager.loadAd(activity, new SplashAdTask(activity, callback, onDone, 7));
                break;
        }
    }

    @Override
    public void onAdDismissed() {
        SplashAction onDone = this.onDone;
        FragmentActivity activity = this.activity;
        switch (this.kind) {
            case 0: AppOpenHelper.INSTANCE.loadAd(activity, null); onDone.invoke(); break;
            case 1:
                InterstitialManager.preload(activity);
                onDone.invoke();
                break;

            case 3: AppOpenHelper.INSTANCE.loadAd(activity, null); Log.d("app_open_logs", "showAppOpenOnSplash: 4"); onDone.invoke(); break;
            case 5: AppOpenHelper.INSTANCE.loadAd(activity, null); onDone.invoke(); break;
            case 6: AppOpenHelper.INSTANCE.loadAd(activity, null); onDone.invoke(); break;
            default: Log.i("app_open_logs", "showAppOpenOnSplash: 1-2");
                InterstitialManager.preload(activity);
                onDone.invoke();
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0: this.callback.complete(null); break;
            case 1: this.callback.complete(null); break;
            case 3: Log.d("app_open_logs", "showAppOpenOnSplash: 3"); this.callback.complete(null); break;
            case 5: this.callback.complete(null); break;
            case 6: this.callback.complete(null); break;
            default: Log.i("app_open_logs", "showAppOpenOnSplash: 1-1"); this.callback.complete(null); break;
        }
    }

    /**
     * Sets the same fields as the first constructor, with activity and deferred swapped in order;
     * the fallback steps use this form.
     */
    public SplashAdTask(FragmentActivity fragmentActivity, CompletableDeferred deferred, SplashAction splashAction, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
        this.callback = deferred;
        this.onDone = splashAction;
    }
}
