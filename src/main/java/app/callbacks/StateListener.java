/*
 * A callback for progress, given a current position and a total duration, and for pause, resume,
 * stop and finish.
 */
package app.callbacks;

public interface StateListener {
    void onProgress(long currentPosition, long totalDuration);

    void onPause();

    void onResume();

    void onStop();

    void onFinish();
}
