package helpers;

import tracking.EventTracker;

/**
 * eventTracker: the screen that currently takes event names.
 */
public final class JsonFactory {
    public static EventTracker eventTracker;

    private JsonFactory() {
    }
}
