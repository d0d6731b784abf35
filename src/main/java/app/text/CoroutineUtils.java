package app.text;

/**
 * The coroutine-body helper that the decompiled suspend lambdas call under this name; it only
 * hands on to the Kotlin standard library.
 * throwOnFailure: kotlin.ResultKt.throwOnFailure(Object).
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
