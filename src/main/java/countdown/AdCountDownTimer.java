package countdown;

import android.os.CountDownTimer;

import timer.AdTimer;

/**
 * Counts down the analytics delay of the dashboard and the language screen (10 s, one tick a second) and then runs the
 * timer's action.
 */
public final class AdCountDownTimer extends CountDownTimer {
    public final AdTimer timer;

    public AdCountDownTimer(AdTimer timer) {
        super(10000L, 1000L);
        this.timer = timer;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        this.timer.onFinish.invoke();
    }
}
