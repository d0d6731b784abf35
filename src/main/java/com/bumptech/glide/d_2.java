package com.bumptech.glide;

import android.app.Activity;

/**
 * The app's small text functions, which R8 placed in a Glide-named class: y = the screen name of an
 * activity (its class's simple name), u = the value, or the default when it is null or blank.
 */
public final class d_2 {

    private d_2() {
    }

    public static String y(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    public static String u(String value, String defaultValue) {
        return value == null || kotlin.text.StringsKt.isBlank(value) ? defaultValue : value;
    }
}
