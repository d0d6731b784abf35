package stdlib;

import kotlin.text.StringsKt;

/** Kotlin's text checks under another name; only hands on to them: isBlank = StringsKt.isBlank. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
