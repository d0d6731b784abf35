package windowui;

import android.app.Activity;

import locale.LocaleState;

/**
 * Screen set-up MainActivity repeats around onCreate: the app language saved on the language
 * screen is put on the activity's resources (setBeforeOnCreate) and on the application's
 * (applyScreenSettings), so that views and strings read later show that language.
 */
public final class ActivityUiHelper {

    private ActivityUiHelper() {
    }

    public static void setBeforeOnCreate(Activity activity) {
        LocaleState.applySaved(activity);
    }

    public static void applyScreenSettings(Activity activity) {
        LocaleState.applySaved(activity.getApplicationContext());
    }
}
