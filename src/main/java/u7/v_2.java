package u7;

import kotlin.Unit;

/**
 * Kotlin's Unit under its obfuscated name, as a constant only: a = Unit.INSTANCE (what a coroutine
 * body returns).
 */
public final class v_2 {
    public static final Unit a = Unit.INSTANCE;

    private v_2() {
    }
}
