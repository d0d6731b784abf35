package app.media;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkCallStats {

    public final static NetworkStats stats = new NetworkStats();

    /**
     * Requires httpStatusCode, protocol, requestUrl, callDurationMs and responseSizeBytes; a
     * missing key throws JSONException.
     */
    public static void recordCallFromJson(String jsonString) throws JSONException {
        // Parse the JSON string
        JSONObject jsonObject = new JSONObject(jsonString);
        // Extract the HTTP status code
        int httpStatusCode = jsonObject.getInt("httpStatusCode");
        // Extract the protocol
        String protocol = jsonObject.getString("protocol");
        // Count the call and keep its request URL
        NetworkStats callStats = stats;
        // Count and URL are recorded before later keys are read, so a JSONException afterwards
        // leaves them counted.
        callStats.callCount++;
        stats.requestUrls.add(jsonObject.getString("requestUrl"));
        // Failed calls (status -1, empty protocol) add to total duration and histogram but never
        // to min or max.
        if (httpStatusCode == -1 && protocol.isEmpty()) {
            // This is a failed call, so increment the failure count
            stats.failedCount++;
            // Update the call duration as well
            long callDurationMs = jsonObject.getLong("callDurationMs");
            callStats = stats;
            callStats.totalDurationMs = callDurationMs + callStats.totalDurationMs;
            int idx = 0;
            // Bucket is the index of the first bound above the duration, else bounds.length; with
            // bounds 100 and 500, 300 ms goes to 1 and 600 ms to 2, so counts needs one slot more
            // than bounds.
            while (idx < ((int[]) callStats.durationHistogram.bounds).length && callDurationMs >= ((int[]) callStats.durationHistogram.bounds)[idx]) {
                ++idx;
            }
            ++((int[]) callStats.durationHistogram.counts)[idx];
        } else {
            long callDurationMs = jsonObject.getLong("callDurationMs");
            stats.totalDurationMs += callDurationMs; // Add the duration of this call to the total duration time of all calls
            if (callDurationMs > stats.maxDurationMs)
                stats.maxDurationMs = callDurationMs; // Update the maximum duration time of all calls
            if (callDurationMs < stats.minDurationMs)
                stats.minDurationMs = callDurationMs; // Update the minimum duration time of all calls
            // Update the histogram of call duration
            int idx = 0;
            while ((idx < ((int[]) stats.durationHistogram.bounds).length) && (callDurationMs >= ((int[]) stats.durationHistogram.bounds)[idx]))
                ++idx;
            ++((int[]) stats.durationHistogram.counts)[idx];
        }
        long bytes = jsonObject.getLong("responseSizeBytes");
        // Update the histogram of response size
        int idx = 0;
        while ((idx < ((int[]) stats.sizeHistogram.bounds).length) && (bytes >= ((int[]) stats.sizeHistogram.bounds)[idx]))
            ++idx;
        ++((int[]) stats.sizeHistogram.counts)[idx];
        try {
            stats.toJson().toString();
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

}
