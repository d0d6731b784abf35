package review;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play Core review's failure exception: carries the Status of a failed request.
 */
public final class ReviewFailure extends Exception {
    public final Status status;

    public ReviewFailure(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }
}
