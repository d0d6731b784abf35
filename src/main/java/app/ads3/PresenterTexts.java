package app.ads3;

import android.app.Activity;

/**
 * The native ad presenter's small text functions: screenName = the screen name of an activity (its
 * class's simple name), orDefault = the value, or the default when it is null or blank.
 */
public final class PresenterTexts {

    private PresenterTexts() {
    }

    public static String screenName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    public static String orDefault(String value, String defaultValue) {
        return value == null || kotlin.text.StringsKt.isBlank(value) ? defaultValue : value;
    }
}
