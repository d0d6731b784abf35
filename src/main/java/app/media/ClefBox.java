/*
 * Serializes a width and height after a flags word, writing each dimension as a 16.16 fixed-point
 * integer.
 */
package app.media;

import java.nio.ByteBuffer;

public class ClefBox extends Atom {
    public final float width;
    public final float height;

    public ClefBox(androidx.recyclerview.widget.c_2 header, int width, int height) {
        super(header);
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeContent(ByteBuffer byteBuffer) {
        // The mask keeps only the low 24 bits of flags, so the top byte written is always zero.
        byteBuffer.putInt(flags & 0xFFFFFF);
        // Scaling by 65536 puts the whole part in the upper 16 bits; e.g. width 640 is written as
        // 41943040.
        byteBuffer.putInt((int) (width * 65536.0F));
        byteBuffer.putInt((int) (height * 65536.0F));
    }

    public ClefBox(int width, int height) {
        super(new androidx.recyclerview.widget.c_2("clef"));
        this.width = width;
        this.height = height;
    }
}
