/*
 * Abstract base whose constructor always supplies Box a null header.
 */
package app.media;

public abstract class MetaBoxBase extends Box {
    protected MetaBoxBase() {
        super(null);
    }
}
