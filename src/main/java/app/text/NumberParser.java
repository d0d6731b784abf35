package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's number parsing under another name; only hands on to it: toLongOrNull =
 * StringsKt.toLongOrNull.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
