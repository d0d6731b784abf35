/*
 * Holds a single int index, set once at construction.
 */
package app.speedtest;

public final class IndexHolder {

    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
