/*
 * Extras whose map starts with a copy of another extras' entries; the int constructor starts from
 * the empty instance.
 */
package app.viewmodel;

import runtime.Intrinsics;

public final class CreationExtras extends ExtrasBase {
    public CreationExtras(int unused) {
        this(EmptyExtras.INSTANCE);
    }

    public CreationExtras(ExtrasBase initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
