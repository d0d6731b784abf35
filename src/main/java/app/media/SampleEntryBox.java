/*
 * Abstract BaseBox subclass whose constructor passes null to BaseBox.
 */
package app.media;

public abstract class SampleEntryBox extends BaseBox {

    protected SampleEntryBox() {
        super(null);
    }

}
