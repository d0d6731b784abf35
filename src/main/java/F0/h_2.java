package F0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat under its obfuscated name; only hands on to it: getColor =
 * ContextCompat.getColor.
 */
public final class h_2 {

    private h_2() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
