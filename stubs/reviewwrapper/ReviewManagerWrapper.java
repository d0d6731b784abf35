package reviewwrapper;

/**
 * Stand-in for Play Core's ReviewManager, which wraps the review client.
 */
public final class ReviewManagerWrapper {
    public final Object manager;

    public ReviewManagerWrapper(Object manager) {
        this.manager = manager;
    }
}
