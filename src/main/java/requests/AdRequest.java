package requests;

import android.content.Context;

import java.util.Objects;

/**
 * One queued ad load: where to load it from, the ad unit, and the load callback the SDK answers.
 * Two requests for the same unit with the same callback are the same request.
 */
public final class AdRequest {
    public final Context context;
    public final String adId;
    public final Object callback;

    public AdRequest(Context context, String adId, Object callback) {
        this.context = context;
        this.adId = adId;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdRequest)) {
            return false;
        }
        AdRequest request = (AdRequest) other;
        return Objects.equals(context, request.context) && Objects.equals(adId, request.adId) && Objects.equals(callback, request.callback);
    }

    @Override
    public int hashCode() {
        return Objects.hash(context, adId, callback);
    }
}
