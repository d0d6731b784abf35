package com.google.firebase.messaging;

import android.content.Context;

/**
 * Stand-in for Firebase Messaging's background sync task, as ConnectivityReceiver's last kind uses
 * it: isDeviceConnected() tells whether the device is connected, getContext() is the context the
 * receiver is registered on, and the task runs once connectivity returns.
 */
public abstract class SyncTask implements Runnable {
    private final Context context;

    protected SyncTask(Context context) {
        this.context = context;
    }

    public abstract boolean isDeviceConnected();

    public Context getContext() {
        return context;
    }
}
