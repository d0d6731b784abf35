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

import app.handler.AdRequestHandler;

/**
 * One class serves every step of the splash ad chain. The kind decides what each method does, and
 * each step passes the same callback, activity and onDone to the next task under a new kind.
 */
public final class SplashAdTask implements SplashFallback, FullScreenAdListener {
    // Selects which step of the splash ad flow this instance handles
    public final int kind;
    /**
     * Completed with null on any ad impression, whatever the kind.
     */
    public final CompletableDeferred callback;
    public final FragmentActivity activity;
    public final SplashAction onDone;

    public SplashAdTask(CompletableDeferred callback, FragmentActivity fragmentActivity, SplashAction splashAction, int i) {
        this.kind = i;
        this.callback = callback;
        this.activity = fragmentActivity;
        this.onDone = splashAction;
    }

    public void runSplashStep() {
        FragmentActivity activity = this.activity;
        SplashAction onDone = this.onDone;
        CompletableDeferred callback = this.callback;
        switch (this.kind) {
            case 2:
                SplashAdTask SplashAdTask6 = new SplashAdTask(callback, activity, onDone, 1);
                AppOpenHelper.INSTANCE.inflateAd(activity, SplashAdTask6);
                return;

            case 4:
                Log.d("app_open_logs", "showAppOpenOnSplash: 2");
                AdRequestHandler adRequestHandler3 = AdStore.stateHolder;
                AppOpenHelper appOpenHelper3 = AppOpenHelper.INSTANCE;
                // The capping prefix goes first. With isOneSplash on and capping_first_open 2 the
                // key is "SO_Splash"; with isOneSplash off it is just "Splash".
                String str = AppOpenHelper.getCappingPrefix().concat("Splash");
                ReturnCheckPreferences returnCheckPreferences3 = AdStore.returnCheckPreferences;
                // With no loader this is null and the check below throws before any ad is shown. A
                // missing preference counts as true.
                Boolean validation3 = returnCheckPreferences3 != null
                        ? Boolean.valueOf(returnCheckPreferences3.preferences.getBoolean("Splash_inter_loading", true))
                        : null;
                Intrinsics.checkNotNull(validation3);
                SplashAdTask SplashAdTask4 = new SplashAdTask(callback, activity, onDone, 3);
                InterstitialManager.showAd(activity, str, false, validation3, SplashAdTask4);
                return;

            case 7:
                Log.i("app_open_logs", "showAppOpenOnSplash: 6");
                AdRequestHandler adRequestHandler2 = AdStore.stateHolder;
                AppOpenHelper appOpenHelper2 = AppOpenHelper.INSTANCE;
                // The same key as the step with kind 4: the capping prefix, then "Splash".
                String str2 = AppOpenHelper.getCappingPrefix().concat("Splash");
                Boolean validation2 = true;
                SplashAdTask SplashAdTask2 = new SplashAdTask(callback, activity, onDone, 6);
                InterstitialManager.showAd(activity, str2, false, validation2, SplashAdTask2);
                return;

            default:
                Log.i("app_open_logs", "showAppOpenOnSplash: 1");
                SplashAdTask SplashAdTask = new SplashAdTask(callback, activity, onDone, 8);
                AppOpenHelper appOpenHelper = AppOpenHelper.INSTANCE;
                appOpenHelper.inflateAd(activity, SplashAdTask);
                return;
        }
    }

    @Override
    public void runSplashFallback() {
        FragmentActivity activity = this.activity;
        CompletableDeferred callback = this.callback;
        SplashAction onDone = this.onDone;
        // Kinds 0, 2, 3, 5, 6 and 7 end the splash here. Kind 4 falls back to an app open load,
        // and every other kind, such as 1 or 8, falls back to an interstitial load.
        switch (this.kind) {
            case 0: Log.i("app_open_logs", "showAppOpenOnSplash: -----13"); onDone.invoke(); break;
            case 2: Log.i("app_open_logs", "showAppOpenOnSplash: -----12"); onDone.invoke(); break;
            case 3: Log.d("app_open_logs", "showAppOpenOnSplash: 5"); onDone.invoke(); break;
            case 4:
                Log.d("app_open_logs", "showAppOpenOnSplash: 10");
                AppOpenHelper appOpenHelper4 = AppOpenHelper.INSTANCE;
                // This uses the activity-first constructor, which sets the same fields.
                SplashAdTask SplashAdTask5 = new SplashAdTask(activity, callback, onDone, 2);
                // If an ad is already cached, loadAd shows it at once through AppOpenCallback2
                // with kind 0, because this task has kind 2.
                AppOpenHelper.loadAd(activity, SplashAdTask5);
                break;

            case 5: Log.i("app_open_logs", "showAppOpenOnSplash: -----15"); onDone.invoke(); break;
            case 6: Log.i("app_open_logs", "showAppOpenOnSplash: ----14"); onDone.invoke(); break;
            case 7: Log.i("app_open_logs", "showAppOpenOnSplash: 7"); onDone.invoke(); break;
            default: Log.i("app_open_logs", "showAppOpenOnSplash: 5");
                AdRequestHandler adRequestHandler = AdStore.stateHolder;
                SplashAdTask SplashAdTask3 = new SplashAdTask(activity, callback, onDone, 7);
                InterstitialManager.loadAd(activity, SplashAdTask3);
                break;
        }
    }

    @Override
    public void onAdDismissed() {
        SplashAction onDone = this.onDone;
        FragmentActivity activity = this.activity;
        // Each dismissal prepares another ad before onDone runs. Kinds 0, 3, 5 and 6 request an
        // app open ad with no listener, and the rest preload an interstitial.
        switch (this.kind) {
            case 0: AppOpenHelper.INSTANCE.loadAd(activity, null); onDone.invoke(); break;
            case 1:
                AdRequestHandler adRequestHandler4 = AdStore.stateHolder;
                InterstitialManager.preload(activity);
                onDone.invoke();
                break;

            case 3: AppOpenHelper.INSTANCE.loadAd(activity, null); Log.d("app_open_logs", "showAppOpenOnSplash: 4"); onDone.invoke(); break;
            case 5: AppOpenHelper.INSTANCE.loadAd(activity, null); onDone.invoke(); break;
            case 6: AppOpenHelper.INSTANCE.loadAd(activity, null); onDone.invoke(); break;
            default: Log.i("app_open_logs", "showAppOpenOnSplash: 1-2");
                AdRequestHandler adRequestHandler5 = AdStore.stateHolder;
                InterstitialManager.preload(activity);
                onDone.invoke();
                break;
        }
    }

    @Override
    public void onAdImpression() {
        // Every branch completes the callback; the branches differ only in logging.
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
     * Same fields as the first constructor; only the parameter order differs.
     */
    public SplashAdTask(FragmentActivity fragmentActivity, CompletableDeferred deferred, SplashAction splashAction, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
        this.callback = deferred;
        this.onDone = splashAction;
    }
}
