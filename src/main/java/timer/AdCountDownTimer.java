package timer;

import android.os.CountDownTimer;

import timers.TimerHolder;

/**
 * The onboarding screen's analytics countdown: after ANALYTICS_DELAY_MS it runs the holder's
 * onFinish, which marks the screen's ad report ready to send.
 */
public final class AdCountDownTimer extends CountDownTimer {
    public static final long ANALYTICS_DELAY_MS = 3000L;
    public final TimerHolder holder;

    public AdCountDownTimer(TimerHolder holder) {
        super(ANALYTICS_DELAY_MS, 1000L);
        this.holder = holder;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        holder.onFinish.invoke();
    }
}
