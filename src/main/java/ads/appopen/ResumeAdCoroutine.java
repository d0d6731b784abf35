/*
 * Coroutine body that picks the ad for a return to the app on the current screen. It reads the
 * current screen from AdStore.returnCheckPreferences and looks it up in the configured
 * appOpenScreens map. True shows the app-open ad, while false or a missing entry shows an
 * interstitial under the "OR_" placement for that screen. The body has no suspension points, so
 * invokeSuspend runs to the end in one call.
 */
package ads.appopen;

import app.ads.AdConfig;
import app.ads.AdStore;
import app.ads.InterstitialManager;

import android.app.Activity;
import android.util.Log;

import app.returncheck.ReturnCheckPreferences;

import app.media.RemoteConfigHolder;

import kotlin.jvm.internal.Intrinsics;

import tasks.ActivityTask;

import kotlin.ResultKt;

public final class ResumeAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppOpenLifecycleObserver manager;
    public final Activity activity;

    public ResumeAdCoroutine(AppOpenLifecycleObserver appOpenLifecycleObserver, Activity activity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.manager = appOpenLifecycleObserver;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ResumeAdCoroutine(this.manager, this.activity, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once,
        // returning Unit.
        ResumeAdCoroutine resumeAdCoroutine = (ResumeAdCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resumeAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
        String currentScreen = returnCheckPreferences != null ? returnCheckPreferences.getCurrentScreen() : null;
        // Throws if there are no preferences or no current screen, ending the coroutine before any
        // ad is chosen; the same check guards each later read.
        Intrinsics.checkNotNull(currentScreen);
        Log.d("app_open_manager", "currFrag:->".concat(currentScreen));
        StringBuilder sb = new StringBuilder("currEvent:->");
        ReturnCheckPreferences returnCheckPreferences2 = AdStore.returnCheckPreferences;
        String eventScreen = returnCheckPreferences2 != null ? returnCheckPreferences2.getCurrentScreen() : null;
        Intrinsics.checkNotNull(eventScreen);
        Boolean eventEnabled = (Boolean) AdConfig.adConfig.appOpenScreens.get(eventScreen);
        Log.d("app_open_manager", sb.append(eventEnabled != null ? eventEnabled.booleanValue() : false).toString());
        ReturnCheckPreferences returnCheckPreferences3 = AdStore.returnCheckPreferences;
        String screenName = returnCheckPreferences3 != null ? returnCheckPreferences3.getCurrentScreen() : null;
        Intrinsics.checkNotNull(screenName);
        // A screen absent from the map counts as false. With only DashBoard mapped to true,
        // SpeedTest yields null, then false, and gets the interstitial placement "OR_SpeedTest".
        Boolean screenEnabled = (Boolean) AdConfig.adConfig.appOpenScreens.get(screenName);
        boolean appOpenEnabled = screenEnabled != null ? screenEnabled.booleanValue() : false;
        Activity activity = this.activity;
        // Screens enabled for app open get the app open ad, the rest an on-resume interstitial
        if (appOpenEnabled) {
            // No listener is given, so no splash callback follows this ad.
            AppOpenHelper.INSTANCE.inflateAd(activity, null);
        } else {
            ReturnCheckPreferences returnCheckPreferences4 = AdStore.returnCheckPreferences;
            String resumeScreen = returnCheckPreferences4 != null ? returnCheckPreferences4.getCurrentScreen() : null;
            Intrinsics.checkNotNull(resumeScreen);
            String placement = "OR_".concat(resumeScreen);
            // The loading flag comes from "onresume_Inter_loading" and defaults to true when
            // unset.
            RemoteConfigHolder remoteConfigHolder = new RemoteConfigHolder(activity, 12);
            InterstitialManager.showAd(activity, placement, false, remoteConfigHolder.preferences.getBoolean("onresume_Inter_loading", true), new ActivityTask(activity, 21));
        }
        return kotlin.Unit.INSTANCE;
    }
}
