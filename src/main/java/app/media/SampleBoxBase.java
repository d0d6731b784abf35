/*
 * Abstract base that passes a null header to its BasicBox superclass.
 */
package app.media;

public abstract class SampleBoxBase extends BasicBox {
    protected SampleBoxBase() {
        super(null);
    }
}
