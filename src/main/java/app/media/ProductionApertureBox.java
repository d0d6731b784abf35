/*
 * ClefBox subtype that reuses its width and height serialization with a caller-supplied header.
 */
package app.media;

public final class ProductionApertureBox extends ClefBox {
    public ProductionApertureBox(androidx.recyclerview.widget.c_2 header, int width, int height) {
        super(header, width, height);
    }
}
