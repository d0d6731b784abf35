/*
 * Watches activities for the whole application and attaches a single type-0
 * FragmentLifecycleObserver to a fragment activity when it is created and no observer is attached
 * yet. That observer then hides or shows the ad views and pauses or resumes the ad refresh as
 * fragments attach and resume. Activities whose class simple name is AdActivity or PremiumActivity
 * are skipped on both creation and destruction. The observer is held in fragmentObserver, and the
 * field is cleared only when the activity it targets is destroyed. The other callbacks only check
 * their arguments.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleManager implements androidx.lifecycle.LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    /**
     * While true, the type-0 fragment observer and NativeAdManager.refreshAd leave the ad views
     * alone, and the observer also leaves the refresh timer alone.
     */
    public static final AtomicBoolean isSuppressed = new AtomicBoolean(false);
    /**
     * Null when no observer is attached. At most one observer is registered through this manager
     * at a time.
     */
    public FragmentLifecycleObserver fragmentObserver;

    @Override // LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The match is on the simple name only, so a class with this name in any package is
        // skipped.
        if (activity.getClass().getSimpleName().equals("AdActivity")) {
            return;
        }
        if (activity.getClass().getSimpleName().equals("PremiumActivity")) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            Log.e("LifecycleManager", "onActivityCreated: ");
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // A fragment activity created while another still holds the observer gets none. For
            // example, A is created and gets the observer, then B is created and gets nothing.
            // When A is destroyed the field is cleared, but B is already created, so B's fragments
            // stay unobserved.
            if (this.fragmentObserver == null) {
                this.fragmentObserver = new FragmentLifecycleObserver(fragmentActivity, 0);
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                FragmentLifecycleObserver observer = this.fragmentObserver;
                Intrinsics.checkNotNull(observer);
                // Passing false registers the callbacks without recursion, so child fragments
                // nested inside other fragments do not report to the observer.
                fragmentManager.registerFragmentLifecycleCallbacks(observer, false);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Uses the same name filter as creation, so a skipped activity can never be the observer's
        // target.
        if (activity.getClass().getSimpleName().equals("AdActivity")) {
            return;
        }
        if (activity.getClass().getSimpleName().equals("PremiumActivity")) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            FragmentLifecycleObserver fragmentLifecycleObserver = this.fragmentObserver;
            // Only the activity the observer was registered on removes it.
            if (fragmentLifecycleObserver != null && fragmentLifecycleObserver.target == activity) {
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleObserver);
                // Cleared so that the next created fragment activity registers a new observer.
                this.fragmentObserver = null;
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
