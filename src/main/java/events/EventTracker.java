package events;

/**
 * Takes the ad layer's event names (MainActivity hands them on to Analytics).
 */
public interface EventTracker {
    void onAdEvent(String eventName);
}
