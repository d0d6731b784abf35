/*
 * Base for boxes that write themselves into a ByteBuffer as a header followed by a payload that
 * subclasses supply. Boxes can be found by walking a path of type names through nested containers,
 * and toString goes through appendDescription.
 */
package app.media;

import androidx.recyclerview.widget.c_2;
import com.bumptech.glide.d_2;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;

abstract public class Box {

    public final c_2 header;

    public Box(c_2 c) {
        this.header = c;
    }

    /**
     * The path is consumed one entry per level and restored before returning, so the caller and
     * sibling branches see it unchanged. A null entry matches any type, and a box that is not a
     * container ends a non-empty path with no match.
     */
    public static void findBoxes(Box box, LinkedList<String> path, LinkedList<Box> result) {
        if (path.size() > 0) {
            String type = path.remove(0);
            if (box instanceof ContainerBox) {
                Iterator it = ((ContainerBox) box).children.iterator();
                while (it.hasNext()) {
                    Box box2 = (Box) it.next();
                    if (type == null || type.equals(box2.header.d)) {
                        findBoxes(box2, path, result);
                    }
                }
            }
            path.add(0, type);
            return;
        }
        result.add(box);
    }

    public void appendDescription(StringBuilder description) {
        description.append("'" + ((String) this.header.d) + "'");
    }

    public abstract void writePayload(ByteBuffer byteBuffer);

    public final void write(ByteBuffer b) {
        // The duplicate keeps the start position, so the header can be filled in once the payload
        // length is known.
        ByteBuffer slice = b.duplicate();
        ((Buffer) b).position(b.position() + Math.min(b.remaining(), 8));
        writePayload(b);
        // Box size is the current header size plus the payload just written
        this.header.c = (this.header.c > 4294967296L ? 16L : 8L) + ((b.position() - slice.position()) - 8);
        // Only eight header bytes are reserved, so a size above 4294967296 ends in AssertionError;
        // for example, a 20-byte payload gives 8 + 20 = 28.
        int headerSize = this.header.c > 4294967296L ? 16 : 8;
        if (headerSize != 8) {
            throw new AssertionError();
        } else if (this.header.c > 4294967296L) {
            slice.putInt(1);
        } else {
            slice.putInt((int) this.header.c);
        }
        slice.put(d_2.c((String) this.header.d));
        if (this.header.c > 4294967296L) {
            slice.putLong(this.header.c);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendDescription(sb);
        return sb.toString();
    }

}
