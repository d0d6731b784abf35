/*
 * Abstract base that hands Atom a null header from its constructor.
 */
package app.media;

public abstract class FullBoxBase extends Atom {
    protected FullBoxBase() {
        super(null);
    }
}
