/*
 * A box with a fixed type code of 1, whose write2 only writes the payload handled by ContainerBox.
 */
package app.media;

import java.nio.ByteBuffer;

public abstract class BaseBox extends ContainerBox {
    public final short typeCode = 1;

    public BaseBox(androidx.recyclerview.widget.c_2 header) {
        super(header);
    }

    public final void write2(ByteBuffer out) {
        super.writePayload(out);
    }
}
