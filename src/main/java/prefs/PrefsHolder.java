package prefs;

import android.content.SharedPreferences;

/**
 * Holder of the app's "FourGLte" preferences (MODE_PRIVATE). Callers open them from the application the
 * first time they find the field null, and reuse them through it afterwards.
 */
public final class PrefsHolder {
    public static SharedPreferences pref;
    /** Key of the app language code that the language screen saves. */
    public static final String LANGUAGE_KEY = "app_language";

    private PrefsHolder() {
    }

    /** Saves the picked app language code (the language screen's choice) at once: a pick after
     * onboarding ends the process right after it. */
    public static void saveLanguage(String languageCode) {
        pref.edit().putString(LANGUAGE_KEY, languageCode).commit();
    }
}
