package session;

/**
 * Process-wide session flag: set once the dashboard's first-visit work has run in this process.
 */
public final class AppSession {
    public static boolean sessionStarted;

    private AppSession() {
    }
}
