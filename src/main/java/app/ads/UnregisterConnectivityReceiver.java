/*
 * A coroutine body that onActivityStopped launches on the IO dispatcher. It removes the shared
 * ConnectivityReceiver from the stopping activity, which is the context
 * RegisterConnectivityReceiver registered it on. A failure at any step is caught and only printed,
 * so the coroutine always finishes normally.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import app.speedtest.ConnectivityReceiver;

public final class UnregisterConnectivityReceiver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final Activity activity;

    public UnregisterConnectivityReceiver(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UnregisterConnectivityReceiver(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnregisterConnectivityReceiver) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The catch covers the unassigned-receiver exception, and also the
        // IllegalArgumentException Android throws when the receiver is not registered on this
        // context.
        try {
            Context context = this.activity;
            ConnectivityReceiver connectivityReceiver = AdConfig.connectivityReceiver;
            if (connectivityReceiver != null) {
                context.unregisterReceiver(connectivityReceiver);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("connectivityReceiver");
                throw null;
            }
        } catch (Exception e) {
            // The failure is only printed, so the stop continues and nothing is retried.
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
