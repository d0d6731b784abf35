/*
 * A callback interface that receives two integers, an event type and its metadata.
 */
package app.callbacks;

public interface PairListener {
    void onChange(int eventType, int metadata);
}
