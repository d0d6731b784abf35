package ads.appopen;

import app.ads.AdConfig;
import app.ads.AdStore;
import app.ads.InterstitialManager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import coroutinestate.CoroutineSingletons;

import app.returncheck.ReturnCheckPreferences;

import app.media.RemoteConfigHolder;

import runtime.Intrinsics;

import state.AdRequestHandler;

import tasks.ActivityTask;

import util.ResultUtils;

/**
 * Runs when the app comes back to MainActivity after the splash. It shows an app open ad on
 * enabled screens and an on-resume interstitial elsewhere.
 */
public final class ResumeAdCoroutine extends suspendlambda.CoroutineBase implements functions.Function2 {
    public final AppOpenLifecycleObserver manager;
    public final Activity activity;

    public ResumeAdCoroutine(AppOpenLifecycleObserver appOpenLifecycleObserver, Activity activity, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.manager = appOpenLifecycleObserver;
        this.activity = activity;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation2) {
        return new ResumeAdCoroutine(this.manager, this.activity, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ResumeAdCoroutine resumeAdCoroutine = (ResumeAdCoroutine) create((coroutines.CoroutineScope) obj, (continuations.Continuation2) obj2);
        base.Unit unit = base.Unit.INSTANCE;
        // Runs the body directly. The body never suspends and always returns Unit.
        resumeAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AdRequestHandler adRequestHandler = AdStore.stateHolder;
        // Each read of the current screen is checked as non-null. No loader or no current screen
        // throws here, and no ad is shown.
        ReturnCheckPreferences returnCheckPreferences = AdStore.interstitialLoader;
        String currentScreen = returnCheckPreferences != null ? returnCheckPreferences.getCurrentScreen() : null;
        Intrinsics.checkNotNull(currentScreen);
        Log.d("app_open_manager", "currFrag:->".concat(currentScreen));
        StringBuilder sb = new StringBuilder("currEvent:->");
        ReturnCheckPreferences returnCheckPreferences2 = AdStore.interstitialLoader;
        String eventScreen = returnCheckPreferences2 != null ? returnCheckPreferences2.getCurrentScreen() : null;
        Intrinsics.checkNotNull(eventScreen);
        this.manager.getClass();
        Boolean bool = (Boolean) AdConfig.adConfig.appOpenScreens.get(eventScreen);
        Log.d("app_open_manager", sb.append(bool != null ? bool.booleanValue() : false).toString());
        ReturnCheckPreferences returnCheckPreferences3 = AdStore.interstitialLoader;
        String screenName = returnCheckPreferences3 != null ? returnCheckPreferences3.getCurrentScreen() : null;
        Intrinsics.checkNotNull(screenName);
        // A screen missing from appOpenScreens counts as disabled and gets the interstitial.
        Boolean bool2 = (Boolean) AdConfig.adConfig.appOpenScreens.get(screenName);
        boolean z = bool2 != null ? bool2.booleanValue() : false;
        Activity activity = this.activity;
        // Screens enabled for app open get the app open ad, the rest an on-resume interstitial
        if (z) {
            AppOpenHelper.INSTANCE.inflateAd(activity, null);
        } else {
            ReturnCheckPreferences returnCheckPreferences4 = AdStore.interstitialLoader;
            String resumeScreen = returnCheckPreferences4 != null ? returnCheckPreferences4.getCurrentScreen() : null;
            Intrinsics.checkNotNull(resumeScreen);
            // The key is the screen name with "OR_" in front, e.g. "OR_DashBoard".
            String str = "OR_".concat(resumeScreen);
            RemoteConfigHolder remoteConfigHolder = new RemoteConfigHolder(activity, 12);
            // onresume_Inter_loading counts as true when the key is absent.
            InterstitialManager.showAd(activity, str, false, ((SharedPreferences) remoteConfigHolder.store).getBoolean("onresume_Inter_loading", true), new ActivityTask(activity, 21));
        }
        return base.Unit.INSTANCE;
    }
}
