/*
 * Contract for an object that exposes an integer id and a string value.
 */
package app.media;

public interface NamedValue {
    int getId();

    String getValue();

}
