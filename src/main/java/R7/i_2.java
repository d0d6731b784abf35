package R7;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions (StringsKt) under their obfuscated name; each member only hands on to
 * the real one: y0 = trim, h0 = isBlank, Z = contains (also with Kotlin's default-argument mask for
 * ignoreCase), s0 = split(delimiters), z0 = trim (as CharSequence).
 */
public final class i_2 {
    private i_2() {
    }

    public static String y0(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static boolean h0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean Z(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean Z(CharSequence text, CharSequence other, boolean ignoreCase, int defaultsMask) {
        return StringsKt.contains(text, other, (defaultsMask & 2) == 0 && ignoreCase);
    }

    public static java.util.List s0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence z0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
