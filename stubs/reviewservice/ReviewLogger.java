package reviewservice;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for Play Core's logger: writes to the "PlayCore" log tag, each message prefixed with
 * the component's tag.
 */
public final class ReviewLogger {
    public final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    public final void info(String message, Object[] args) {
        Log.i("PlayCore", format(this.tag, message, args));
    }

    public static String format(String tag, String message, Object[] args) {
        String text = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return tag + " : " + text;
    }
}
