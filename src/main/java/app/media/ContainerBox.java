/*
 * Box whose payload is its children, written in list order with each child's own header, and whose
 * description lists the children indented inside braces.
 */
package app.media;

import androidx.recyclerview.widget.c_2;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;

public class ContainerBox extends Box {

    final public LinkedList<Box> children = new LinkedList<>();

    public ContainerBox(c_2 header) {
        super(header);
        // Read only for its side effect of loading BoxTypes
        int boxTypeCount = BoxTypes.count;
    }

    @Override
    public void appendDescription(StringBuilder description) {
        super.appendDescription(description);
        description.append(": {\n");
        appendChildren(description);
        description.append("\n}");
    }

    @Override
    public void writePayload(ByteBuffer output) {
        Iterator<Box> boxIterator = this.children.iterator();
        while (boxIterator.hasNext()) {
            boxIterator.next().write(output);
        }
    }

    public final void appendChildren(StringBuilder sb) {
        // Children are described into a separate builder so that the indentation applies only to
        // their text.
        StringBuilder child = new StringBuilder();
        Iterator<Box> boxIterator = this.children.iterator();
        while (boxIterator.hasNext()) {
            boxIterator.next().appendDescription(child);
            if (boxIterator.hasNext()) {
                child.append(",\n");
            }
        }
        // Indent every line of the children's description
        sb.append(child.toString().replaceAll("([^\n]*)\n", "  $1\n"));
    }

}
