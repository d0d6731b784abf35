/*
 * Abstract base that hands Box a null header from its constructor.
 */
package app.media;

public abstract class MediaBoxBase extends Box {
    protected MediaBoxBase() {
        super(null);
    }
}
