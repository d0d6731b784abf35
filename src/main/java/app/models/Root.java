/*
 * Wraps one QREInterShowTimer as the top-level value that RootSerializer decodes and encodes,
 * reached through the static Companion. Equality, hashing and toString all delegate to the wrapped
 * value.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Root {
    public static final RootCompanion Companion = new RootCompanion();
    /**
     * Stored under the serial name Inter_show_logic_4g, not under this field's name.
     */
    public final QREInterShowTimer qreInterShowTimer;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Root)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qreInterShowTimer, ((Root) obj).qreInterShowTimer)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The field must be non-null, because its hashCode is called directly.
        return this.qreInterShowTimer.hashCode();
    }

    public String toString() {
        return "Root(qreInterShowTimer=" + this.qreInterShowTimer + ')';
    }

    // Used by the serializer; the bits of seen mark which fields were read.
    public Root(int seen, QREInterShowTimer qREInterShowTimer) {
        // Bit 0 is the only element. A seen value of 0 means the nested object was absent, so an
        // exception is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RootSerializer.descriptor);
        }
        this.qreInterShowTimer = qREInterShowTimer;
    }
}
