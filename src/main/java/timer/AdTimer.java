package timer;

import kotlin.jvm.functions.Function0;

/**
 * The dashboard's and the language screen's analytics timer: holds the action to run when the countdown ends and the
 * started countdown (a CountDownTimer), so that onPause can cancel it.
 */
public final class AdTimer {
    public final Function0 onFinish;
    public Object countDownTimer;

    public AdTimer(Function0 onFinish) {
        this.onFinish = onFinish;
    }
}
