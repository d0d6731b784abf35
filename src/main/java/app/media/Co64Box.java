/*
 * Writes a 24-bit flags word, then the number of chunk offsets, then each offset as an 8-byte
 * value in array order.
 */
package app.media;

import java.nio.ByteBuffer;

public final class Co64Box extends Atom {
    public final long[] chunkOffsets;

    @Override
    public final void writeContent(ByteBuffer byteBuffer) {
        byteBuffer.putInt(flags & 0xFFFFFF);
        final long[] chunkOffsets = this.chunkOffsets;
        // The count comes first so a reader knows how many 8-byte entries follow; an empty array
        // writes only the two ints.
        byteBuffer.putInt(chunkOffsets.length);
        for (long chunkOffset : chunkOffsets) {
            byteBuffer.putLong(chunkOffset);
        }
    }

    public Co64Box(long[] chunkOffsets) {
        super(new androidx.recyclerview.widget.c_2("co64", 0));
        this.chunkOffsets = chunkOffsets;
    }
}
