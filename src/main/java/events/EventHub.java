package events;

/**
 * Where the ad layer sends its event names: the EventTracker set here (MainActivity), read by
 * InterstitialManager.logEvents.
 */
public final class EventHub {
    public static EventTracker eventListener;

    private EventHub() {
    }
}
