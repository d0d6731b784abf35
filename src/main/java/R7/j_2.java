package R7;

import kotlin.ResultKt;

/**
 * Kotlin's ResultKt under its obfuscated name; only hands on to it: M = throwOnFailure (the first
 * step of every coroutine body).
 */
public final class j_2 {

    private j_2() {
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
