/*
 * A mutable holder for a start and an end offset, both floats that start at 0.
 */
package app.carousel;

public final class OffsetRange {

    public float startOffset;
    public float endOffset;

    public OffsetRange() {
    }

    public OffsetRange(int i) {
    }
}
