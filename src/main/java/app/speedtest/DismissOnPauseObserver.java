/*
 * Lifecycle observer that dismisses a snackbar-style bar when its owner leaves the foreground; the
 * PauseObserverCoroutine classes register it, each passing its own kind number.
 */
package app.speedtest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class DismissOnPauseObserver implements LifecycleEventObserver {

    public final int kind;
    public final BaseTransientBottomBar host;

    public DismissOnPauseObserver(BaseTransientBottomBar host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    // Every kind dismisses the bar once its owner pauses or is destroyed.
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // ON_STOP and later events need no case, since ON_PAUSE comes first.
        if (event == Lifecycle.Event.ON_DESTROY || event == Lifecycle.Event.ON_PAUSE) {
            this.host.dismiss();
        }
    }
}
