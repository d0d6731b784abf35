package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list concatenation under another name; only hands on to it: plus = CollectionsKt.plus. */
public final class CollectionOps {

    private CollectionOps() {
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
