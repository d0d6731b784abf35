/*
 * Tracks the latest activity through the activity lifecycle callbacks and starts a resume ad on an
 * ON_START event from the lifecycle owner it observes. It acts only after the splash phase is over
 * (AppOpenHelper.isOnSplash false) and only while the tracked activity is MainActivity, and then
 * launches ResumeAdCoroutine on the IO dispatcher. It must be registered both for activity
 * callbacks and as a lifecycle observer, since only the former sets the activity the latter reads.
 */
package ads.appopen;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;



import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLifecycleObserver implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Set on create, start and resume. No callback here clears it, so after pause, stop or destroy
     * it still points at the last activity.
     */
    public Activity currentActivity;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Log.d("app_open_manager", "onStateChanged: Lifecycle.Event.ON_START ");
            Activity activity = this.currentActivity;
            if (activity != null) {
                AtomicBoolean atomicBoolean = AppOpenHelper.isOnSplash;
                Log.d("app_open_manager", "AppOpenHelper.isOnSplash:-->" + atomicBoolean.get());
                if (!atomicBoolean.get()) {
                    Log.d("app_open_manager", "onStateChanged: Activity Not Null");
                    Activity activity2 = this.currentActivity;
                    // Matches by simple class name, so any class named MainActivity passes and
                    // every other activity gets no resume ad.
                    if (Intrinsics.areEqual(activity2 != null ? activity2.getClass().getSimpleName() : null, "MainActivity")) {
                        // The activity captured above is passed in, and the coroutine runs off the
                        // main thread.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeAdCoroutine(this, activity, null));
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
        Log.d("app_open_logs", "ACTIVITY ON_START ");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
