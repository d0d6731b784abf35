package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PrefsHolder;

/**
 * Helpers for the "FourGLte" preferences (opened once, kept in PrefsHolder.pref).
 */
public class UtilityHelpers {

    public static void initPrefs(Context context) {
        PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs() {
        if (PrefsHolder.pref == null) {
            initPrefs(AppContextHolder.getContext());
        }
        return PrefsHolder.pref;
    }

    public static void putStringPref(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static void putIntPref(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void putBooleanPref(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    /** The stored string, or "" when the key is unset. */
    public static String getStringPref(String key) {
        return getStringPrefOrDefault(key, "");
    }

    public static String getStringPrefOrDefault(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    /** Clicks go through ClickHandler kind 2: the interstitial mapped to the view's id, then the action. */
    public static void setOnClickWithInterstitial(android.view.View view, androidx.fragment.app.FragmentActivity activity, androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function0 action) {
        view.setOnClickListener(new app.onboarding.ClickHandler(2, action, activity));
    }
}
