/*
 * Concrete ContainerBox that adds no behavior of its own.
 */
package app.media;

import androidx.recyclerview.widget.c_2;

public final class DefaultContainerBox extends ContainerBox {

    public DefaultContainerBox(c_2 header) {
        super(header);
    }

}
