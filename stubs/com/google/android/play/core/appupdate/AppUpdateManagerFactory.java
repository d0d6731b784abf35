package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play in-app update's AppUpdateManagerFactory: create(context) gives the process's
 * one update manager, built on the application context.
 */
public final class AppUpdateManagerFactory {
    private static AppUpdateManager manager;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        if (manager == null) {
            Context applicationContext = context.getApplicationContext();
            manager = new AppUpdateManager(applicationContext != null ? applicationContext : context);
        }
        return manager;
    }
}
