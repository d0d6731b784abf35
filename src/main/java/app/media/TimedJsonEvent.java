/*
 * Pairs a JSON payload with a timestamp; only weight is mutable, and it starts at 0.
 */
package app.media;

import org.json.JSONObject;

public final class TimedJsonEvent {
    public final long timestampUs;
    public final JSONObject payload;
    public float weight;

    public TimedJsonEvent(long timestampUs, JSONObject payload) {
        this.timestampUs = timestampUs;
        this.payload = payload;
        this.weight = 0;
    }
}
