package tracking;

/**
 * A screen that takes analytics event names (the splash screen hands them on to Analytics).
 */
public interface EventTracker {
    void logEvent(String eventName);
}
