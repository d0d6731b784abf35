package utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import app.helpers.AppContextHolder;
import nortanor.four4glte.only.networkmode.app.R;

import prefs.PrefsHolder;

/**
 * Screen helpers: remote-config strings (kept in the "FourGLte" preferences by the config code)
 * and the app bar's back arrow.
 */
public final class Extensions {
    private Extensions() {
    }

    /** The stored remote value of key, or defaultValue when it is missing or empty. */
    public static String getRemoteString(String key, String defaultValue) {
        if (PrefsHolder.pref == null) {
            PrefsHolder.pref = AppContextHolder.getContext().getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
        }
        String value = PrefsHolder.pref.getString(key, defaultValue);
        return value == null || value.length() == 0 ? defaultValue : value;
    }

    /** A tap on the app bar's back arrow runs onBack while the fragment is shown. */
    public static void setupBackButton(View appBar, Activity activity, Fragment fragment, Function0 onBack) {
        View back = appBar.findViewById(R.id.imageView3);
        (back != null ? back : appBar).setOnClickListener(view -> {
            if (fragment.isAdded() && !activity.isFinishing()) {
                onBack.invoke();
            }
        });
    }
}
