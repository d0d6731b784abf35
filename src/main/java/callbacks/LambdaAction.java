package callbacks;

import app.adrequest.AdRequestCallback;

import kotlin.jvm.functions.Function0;

/**
 * What runs once the interstitial step of a click is over. Kind 23: the click's own action
 * (onContinue), for the activity the click happened in.
 */
public final class LambdaAction implements AdRequestCallback {
    public final int kind;
    public final Object owner;
    public final Function0 onContinue;

    public LambdaAction(int kind, Object owner, Function0 onContinue) {
        this.kind = kind;
        this.owner = owner;
        this.onContinue = onContinue;
    }

    @Override
    public final void onComplete() {
        onContinue.invoke();
    }
}
