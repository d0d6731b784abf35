/*
 * A coroutine body that onActivityStarted launches on the IO dispatcher for the started activity.
 * It records that activity as AdConfig.currentActivity, which ConsentFormLoader later reads. It
 * then registers the shared ConnectivityReceiver on that activity for connectivity-change
 * broadcasts.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.IntentFilter;

import app.speedtest.ConnectivityReceiver;

public final class RegisterConnectivityReceiver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;

    public RegisterConnectivityReceiver(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RegisterConnectivityReceiver(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterConnectivityReceiver) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The assignment comes before the receiver check, so currentActivity is updated even when
        // the missing receiver throws just after.
        AdConfig.currentActivity = this.activity;
        Activity activity = this.activity;
        ConnectivityReceiver connectivityReceiver = AdConfig.connectivityReceiver;
        if (connectivityReceiver == null) {
            // AdConfig.connectivityReceiver has no default and must be assigned before any
            // activity starts.
            Intrinsics.throwUninitializedPropertyAccessException("connectivityReceiver");
            throw null;
        }
        // The receiver is registered on the activity, not the application context, so
        // UnregisterConnectivityReceiver must remove it through the same activity.
        activity.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        return kotlin.Unit.INSTANCE;
    }
}
