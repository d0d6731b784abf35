/*
 * Atom body: the low 24 bits of the flags, the entry count, then each pair as first followed by
 * second. n pairs take 8 + 8n bytes, so 2 pairs take 24.
 */
package app.media;

import java.nio.ByteBuffer;

public final class PairTable extends Atom {
    public final IntPair[] entries;

    public PairTable(IntPair[] entries) {
        super(new androidx.recyclerview.widget.c_2(""));
        this.entries = entries;
    }

    @Override
    public final void writeBody(ByteBuffer out) {
        out.putInt(flags & 16777215);
        out.putInt(entries.length);
        for (int i = 0; i < entries.length; i++) {
            out.putInt(entries[i].first);
            out.putInt(entries[i].second);
        }
    }
}
