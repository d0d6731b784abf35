/*
 * Atom body: the low 24 bits of the flags, a zero word, the count, then each value as an int. n
 * values take 12 + 4n bytes, so 3 values take 24.
 */
package app.media;

import java.nio.ByteBuffer;

public final class IntTable extends Atom {
    public final int[] values;

    public IntTable(int[] values) {
        super(new androidx.recyclerview.widget.c_2(""));
        this.values = values;
    }

    @Override
    public final void writeBody(ByteBuffer out) {
        out.putInt(flags & 16777215);
        out.putInt(0);
        out.putInt(values.length);
        for (int v : values) {
            out.putInt(v);
        }
    }
}
