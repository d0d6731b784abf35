package future;

public final class Waiter {
    /**
     * The marker has no thread because it uses the non-registering constructor.
     */
    public static final Waiter TOMBSTONE = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Needs ATOMIC_HELPER to be initialized before any waiter is built.
        AbstractFuture.ATOMIC_HELPER.D(this, Thread.currentThread());
    }

    // Creates a waiter without registering the current thread.
    public Waiter(int i) {}
}
