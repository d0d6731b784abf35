package app.helpers;

import android.content.SharedPreferences;

/**
 * The app's own small helpers: putBoolean(prefs, key, value) stores a boolean; endToString(sb, value,
 * end) ends a data class's toString (the last int field, the closing character, the text).
 */
public final class AppHelpers {

    private AppHelpers() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String endToString(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
