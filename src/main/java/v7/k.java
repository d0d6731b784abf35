package v7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions (CollectionsKt) under their obfuscated name; each member only
 * hands on to the real one: A0 = firstOrNull, C0 = getOrNull, v0 = last.
 */
public final class k {
    private k() {
    }

    public static Object A0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object C0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object v0(List list) {
        return CollectionsKt.last(list);
    }
}
