/*
 * Abstract base that passes a null header to its Box superclass.
 */
package app.media;

public abstract class ContainerBoxBase extends Box {
    protected ContainerBoxBase() {
        super(null);
    }
}
