package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under another name; only hands on to it: listOf = CollectionsKt.listOf. */
public final class ListFactory {

    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
