package com.applovin.impl.mediation;

import android.content.SharedPreferences;

/**
 * The app's own preference helper, which R8 placed in this class name (notes/ads-billing.md 2.5):
 * s(prefs, key, value) stores a boolean; k(sb, value, end) ends a data class's toString (the last
 * int field, the closing character, the text).
 */
public final class v_2 {

    private v_2() {
    }

    public static void s(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String k(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
