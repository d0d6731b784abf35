/*
 * Measures how long the user stays away and which screen they were on, and reports both to
 * Firebase Analytics. As a lifecycle observer, ON_STOP stores a background timestamp and may
 * enqueue ReturnCheckWorker. ON_START turns that timestamp into seconds away, launches the return
 * events and clears it. As activity callbacks, it saves the visible fragment's name on pause and
 * the activity's name on resume in the shared "ReturnCheckPrefs" file, which the lifecycle
 * handlers and ReturnScreenEventSender read later. The isExitDialog and isAppRecent flags default
 * to true; when false, each suppresses one worker or one event pair and then resets itself.
 */
package app.returncheck;


import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.work.OneTimeWorkRequest;

import kotlin.coroutines.CoroutineContext;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdConfig;

import app.ads3.FragmentLifecycleObserver;

import app.helpers.AppContextHolder;

import app.onboarding.SetupSupplier;

import app.helpers.AppHelpers;
import com.google.firebase.analytics.FirebaseAnalytics;

import nortanor.four4glte.only.networkmode.app.ApplicationClass;

import analytics.Analytics;

import androidx.work.WorkManager;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

import veltelix.app.events.ReturnCheckWorker;

public final class ReturnCheckTracker implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Built on first access by SetupSupplier(8). Kotlin's default lazy is synchronized, so
     * concurrent first reads share one instance.
     */
    public static final Lazy defaultInstance = LazyKt.lazy(new SetupSupplier(8));
    public final ApplicationClass application;
    /**
     * Held only in memory, and stays "<BLANK>" until an activity starts with a visible fragment.
     */
    public String lastFragmentName;
    public final Lazy preferencesWrapper;
    public final Lazy sharedPreferences;

    public ReturnCheckTracker(ApplicationClass applicationClass) {
        this.application = applicationClass;
        // Both lazies are created after application is assigned, because LazyFactory reads it when
        // first invoked. Neither opens the file before its first use.
        this.preferencesWrapper = LazyKt.lazy(new LazyFactory(this, 0));
        this.sharedPreferences = LazyKt.lazy(new LazyFactory(this, 1));
        this.lastFragmentName = "<BLANK>";
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Logged for every event, which also forces the preferences wrapper to load.
        Log.e("TAG", "disableDropOutUser: " + getPreferences().preferences.getBoolean("isExitDialog", true) + " ");
        switch (event) {
            case ON_CREATE:
                Log.e("TAG", "onStateChanged: " + getPreferences().preferences.getBoolean("isAppRecent", true));
                break;
            case ON_START:
                FirebaseAnalytics firebaseAnalytics = Analytics.getInstance();
                Lazy lazy = this.sharedPreferences;
                // Zero means no background period is pending: either none was recorded or the
                // previous start already cleared it. After this branch the timestamp is reset to 0
                // whatever the flag says.
                long lastBackgroundTime = ((SharedPreferences) lazy.getValue()).getLong("lastBackgroundTime", 0L);
                if (lastBackgroundTime != 0) {
                    // Integer division truncates. Stopped at 1,000,000 ms and started at 1,045,900
                    // ms gives 45 seconds.
                    long secondsAway = (System.currentTimeMillis() - lastBackgroundTime) / 1000;
                    if (getPreferences().preferences.getBoolean("isAppRecent", true)) {
                        Log.d("DropOut_Events", "User returned after " + secondsAway + " seconds");
                        Log.d("DropOut_Events", "Last Screen: " + getPreferences().preferences.getString("lastScreenShown", "DEFAULT"));
                        Bundle bundle = new Bundle();
                        bundle.putString("user_return_timer", String.valueOf(secondsAway));
                        CoroutineContext dispatcher = Dispatchers.getIO();
                        // Each launch gets a new IO scope that is not tied to any lifecycle, so
                        // the two events run independently and may be logged in either order.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReturnTimeEventSender(firebaseAnalytics, bundle, null));
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReturnScreenEventSender(firebaseAnalytics, this, null));
                    } else {
                        // A false flag skips the return events once and is then restored, so only
                        // one return goes unreported.
                        AppHelpers.putBoolean(getPreferences().preferences, "isAppRecent", true);
                    }
                }
                ((SharedPreferences) lazy.getValue()).edit().putLong("lastBackgroundTime", 0L).apply();
                break;
            case ON_STOP:
                Log.e("Event", "onStateChanged: ON_STOP " + getPreferences().preferences.getBoolean("isExitDialog", true));
                // The stop time goes into the plain SharedPreferences view of the same file that
                // ON_START reads back.
                long stopTime = System.currentTimeMillis();
                ((SharedPreferences) this.sharedPreferences.getValue()).edit().putLong("lastBackgroundTime", stopTime).apply();
                // When isExitDialog is false, this stop skips the worker and the flag is set back
                // to true for the next stop.
                if (!getPreferences().preferences.getBoolean("isExitDialog", true)) {
                    AppHelpers.putBoolean(getPreferences().preferences, "isExitDialog", true);
                    break;
                } else {
                    // Schedule the return check worker after the configured delay
                    OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(ReturnCheckWorker.class);
                    // adCounter is divided by 1000 and used as seconds, so 30000 gives a 30 second
                    // delay.
                    long delaySeconds = AdConfig.adConfig.adCounter / 1000;
                    workRequestBuilder.setInitialDelay(delaySeconds, TimeUnit.SECONDS);
                    OneTimeWorkRequest workRequest = workRequestBuilder.build();
                    // Every stop that reaches this branch enqueues its own one-time request.
                    WorkManager.getInstance(this.application).enqueue(workRequest);
                    break;
                }
            case ON_DESTROY:
                Log.e("Event", "onStateChanged: ON_DESTROY");
                break;
            default:
                break;
        }
    }

    /** An ad's paid impression, reported under the given event name with its revenue. */
    public static void trackAdImpression(String eventName, double revenue, String placeName, String currencyCode, String precisionType) {
        Analytics.logEvent(eventName, new kotlin.Pair("value", revenue), new kotlin.Pair("currency", currencyCode),
                new kotlin.Pair("precision_type", precisionType), new kotlin.Pair("Ad_Track_SName", placeName));
    }

    public final ReturnCheckPreferences getPreferences() {
        return (ReturnCheckPreferences) this.preferencesWrapper.getValue();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleObserver(this, 1), true);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // The name saved here is what the next ON_START logs as the last screen. Both
            // onboarding fragment names collapse to the single label "OB_01".
            Fragment visibleFragment = AppContextHolder.getVisibleFragment((FragmentActivity) activity);
            if (visibleFragment != null) {
                if (visibleFragment.getClass().getSimpleName().equals("WalkThroughFragment") || visibleFragment.getClass().getSimpleName().equals("TextTranslation")) {
                    SharedPreferences.Editor edit = getPreferences().preferences.edit();
                    edit.putString("lastScreenShown", "OB_01");
                    edit.apply();
                } else {
                    ReturnCheckPreferences checkPrefs = getPreferences();
                    String simpleName = visibleFragment.getClass().getSimpleName();
                    SharedPreferences.Editor edit = checkPrefs.preferences.edit();
                    edit.putString("lastScreenShown", simpleName);
                    edit.apply();
                }
            } else {
                // With no visible fragment, the previously stored lastScreenShown is kept.
                Log.d("Events", "No visible fragment found");
            }
        }
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
        Log.e("Event", "onStateChanged: PREonActivityDestroyed");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ReturnCheckPreferences checkPrefs = getPreferences();
        // This uses a separate key, so activity names never overwrite the fragment name saved on
        // pause.
        String simpleName = activity.getClass().getSimpleName();
        SharedPreferences.Editor edit = checkPrefs.preferences.edit();
        edit.putString("currentActivityScreenShown", simpleName);
        edit.apply();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity instanceof FragmentActivity) {
            Fragment visibleFragment = AppContextHolder.getVisibleFragment((FragmentActivity) activity);
            if (visibleFragment != null) {
                // Same "OB_01" mapping as onActivityPaused, but the result is kept only in memory.
                this.lastFragmentName = (visibleFragment.getClass().getSimpleName().equals("WalkThroughFragment") || visibleFragment.getClass().getSimpleName().equals("TextTranslation")) ? "OB_01" : visibleFragment.getClass().getSimpleName();
            } else {
                // lastFragmentName keeps its earlier value here.
                Log.d("Events", "No visible fragment found");
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
