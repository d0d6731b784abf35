/*
 * Abstract base that passes a null header to its Atom superclass.
 */
package app.media;

public abstract class DataBoxBase extends Atom {
    protected DataBoxBase() {
        super(null);
    }
}
