/*
 * A callback for seeks, range changes, value updates with an interval, and resets.
 */
package app.callbacks;

public interface ValueListener {
    void seekTo(long value, int intervalMs);

    void onRange(long rangeStart, long rangeSpan);

    void onUpdate(long value, int intervalMs);

    void reset();
}
