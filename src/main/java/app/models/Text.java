/*
 * Holds a color string and an int size as an immutable value that TextSerializer reads and writes,
 * reached from the static Companion. Its only constructor takes the read mask, so code that builds
 * a Text directly must pass 3.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Text {
    public static final TextCompanion Companion = new TextCompanion();
    public final String color;
    public final int size;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        Text text = (Text) obj;
        // color is compared with Intrinsics.areEqual, which accepts nulls. size is compared as a
        // primitive.
        if (!Intrinsics.areEqual(this.color, text.color)) {
            return false;
        }
        if (this.size != text.size) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so the result is color's hash times 31 plus
        // size. color must be non-null here.
        return (this.color.hashCode() * 31) + Integer.hashCode(this.size);
    }

    public String toString() {
        return "Text(color=" + this.color + ", size=" + this.size + ')';
    }

    // Used by the serializer; the bits of seen mark which fields were read.
    public Text(int seen, String color, int size) {
        // Both bits are needed. If only color was read, 1 & 3 = 1 and an exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TextSerializer.descriptor);
        }
        this.color = color;
        this.size = size;
    }
}
