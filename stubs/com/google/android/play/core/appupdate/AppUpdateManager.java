package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Play in-app update's AppUpdateManager (the library is not served here). No store is
 * reachable, so every request answers that no update is available; install listeners are kept but
 * never called.
 */
public final class AppUpdateManager {
    public final Context context;
    private final Set<InstallStateUpdatedListener> listeners = new HashSet<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE));
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        Log.i("AppUpdateManager", "registerListener");
        listeners.add(listener);
    }

    /** Starts the store's update screen; never reached with this stand-in, which offers no update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }
}
