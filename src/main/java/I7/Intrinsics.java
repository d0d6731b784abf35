package I7;

/**
 * Kotlin's Intrinsics under another obfuscated name (I7.h_2 is the same class); each member only
 * hands on to kotlin.jvm.internal.Intrinsics: b = checkNotNull, d = checkNotNullExpressionValue,
 * e = checkNotNullParameter, i = throwUninitializedPropertyAccessException.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void i(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
