package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics (not served by a registry). There is no analytics backend here:
 * each event given is written to the log under the tag "FirebaseAnalytics", as
 * "logEvent: NAME {key=value, ...}".
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("logEvent: ").append(name).append(" {");
        if (params != null) {
            String separator = "";
            for (String key : params.keySet()) {
                text.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
        }
        Log.i("FirebaseAnalytics", text.append('}').toString());
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i("FirebaseAnalytics", "setCurrentScreen: " + screenName + " " + screenClassOverride);
    }
}
