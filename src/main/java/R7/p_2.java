package R7;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions (StringsKt) under their obfuscated name; each member only hands on to
 * the real one: X = toIntOrNull, U = replace(oldValue, newValue), W = startsWith(prefix, ignoreCase).
 */
public final class p_2 {
    private p_2() {
    }

    public static boolean W(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String U(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer X(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
