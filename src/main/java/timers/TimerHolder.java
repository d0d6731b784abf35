package timers;

import kotlin.jvm.functions.Function0;

/**
 * A screen's countdown: the running timer (set by the screen when it starts one, so that onPause
 * can cancel it) and what runs when it finishes.
 */
public final class TimerHolder {
    public final Function0 onFinish;
    public Object timer;

    public TimerHolder(Function0 onFinish) {
        this.onFinish = onFinish;
    }
}
