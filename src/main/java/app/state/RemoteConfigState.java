package app.state;

/** Whether a remote config fetch has completed successfully in this process. */
public final class RemoteConfigState {
    public static boolean fetched;

    private RemoteConfigState() {
    }
}
