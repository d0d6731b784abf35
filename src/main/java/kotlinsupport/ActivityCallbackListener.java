package kotlinsupport;

import android.app.Activity;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The (Boolean) -> Unit that MainActivity (kind 1) hands to the billing connection
 * (connection.ConnectionCallback): it hears whether the billing client can be used.
 */
public final class ActivityCallbackListener implements Function1 {
    public final Activity activity;
    public final int kind;

    public ActivityCallbackListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connected) {
        Log.i("BillingManager", "billing connected: " + connected);
        return Unit.INSTANCE;
    }
}
