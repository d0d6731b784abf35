/*
 * A contract for a playback component. Callers register value, size and toggle listeners, add or
 * remove tracked resources, query timing, counts and state, and drive playing, looping, seeking,
 * visibility and release. Its view is returned as a ViewController, the interface that ViewBinder
 * binds to Android views.
 */
package app.callbacks;

import playback.PlaybackState;

import tracking.TrackedResource;

public interface PlaybackController {
    void add(ValueListener listener);

    void setSizeListener(PairListener listener);

    void setToggleListener(ToggleListener listener);

    void setEnabled(boolean enabled);

    void setEnabledAt(boolean enabled, int index);

    boolean addResource(TrackedResource resource);

    boolean isReady();

    ViewController getView();

    void removeResource(TrackedResource resource);

    long getOffset();

    boolean isLoaded();

    long getStart();

    PlaybackState getState();

    long getLength();

    boolean isActive();

    int getCount();

    boolean isPaused();

    boolean isPlaying();

    long getDuration();

    void setDuration(long durationUs);

    int getStatus();

    void release();

    void setLoop(boolean loop);

    void setPlaying(boolean playing);

    void seek(long positionUs);

    void remove(long index);

    void setVisible(boolean visible);

    void show();

    void reset();

    void hide();

    void setHidden(boolean hidden);
}
