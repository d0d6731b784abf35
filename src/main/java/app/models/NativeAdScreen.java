/*
 * Holds two strings, top and btm, as an immutable value that kotlinx.serialization reads and
 * writes through NativeAdScreenSerializer, reached from the static Companion. Equality, hashing
 * and toString all use both fields, with top first.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NativeAdScreen {
    /**
     * Static entry point whose serializer() hands out the one shared NativeAdScreenSerializer
     * instance.
     */
    public static final NativeAdScreenCompanion Companion = new NativeAdScreenCompanion();
    public final String btm;
    public final String top;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdScreen)) {
            return false;
        }
        NativeAdScreen nativeAdScreen = (NativeAdScreen) obj;
        if (!Intrinsics.areEqual(this.top, nativeAdScreen.top)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btm, nativeAdScreen.btm)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the two hashes as top hash times 31 plus btm hash, which matches equals. Both
        // fields must be non-null here, since hashCode is called on each.
        return (this.top.hashCode() * 31) + this.btm.hashCode();
    }

    public String toString() {
        return "NativeAdScreen(top=" + this.top + ", btm=" + this.btm + ')';
    }

    public NativeAdScreen(String top, String btm) {
        this.top = top;
        this.btm = btm;
    }

    // Used by the serializer; the bits of seen mark which fields were read.
    public NativeAdScreen(int seen, String top, String btm) {
        // Both low bits must be set. A seen value of 3 passes, but a seen value of 1 (only top
        // read) gives 1 & 3 = 1, so a missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NativeAdScreenSerializer.descriptor);
        }
        this.top = top;
        this.btm = btm;
    }
}
