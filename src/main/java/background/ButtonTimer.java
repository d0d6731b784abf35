package background;

import android.os.CountDownTimer;

import timers.TimerHolder;

/**
 * The screens' button countdown: after BUTTON_DELAY_MS it runs the holder's onFinish (the language
 * screen shows its Next button, onboarding marks its analytics report ready).
 */
public final class ButtonTimer extends CountDownTimer {
    public static final long BUTTON_DELAY_MS = 3000L;
    public final TimerHolder holder;

    public ButtonTimer(TimerHolder holder) {
        super(BUTTON_DELAY_MS, 1000L);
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
