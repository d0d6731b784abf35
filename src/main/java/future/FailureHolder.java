package future;

import errors.FailureException;

public final class FailureHolder {
    public final Throwable cause;

    // Builds one failure instance when the class is loaded.
    static {
        new FailureHolder(new FailureException("Failure occurred while trying to finish a future.", 1));
    }

    public FailureHolder(Throwable th) {
        boolean generateCauses = AbstractFuture.GENERATE_CANCELLATION_CAUSES;
        // A null cause throws NullPointerException here, before the field is set.
        th.getClass();
        this.cause = th;
    }
}
