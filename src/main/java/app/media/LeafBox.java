/*
 * Abstract Box whose constructor passes a null header to Box.
 */
package app.media;

public abstract class LeafBox extends Box {

    protected LeafBox() {
        super(null);
    }

}
