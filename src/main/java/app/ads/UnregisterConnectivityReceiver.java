package app.ads;

import android.app.Activity;
import android.content.Context;

import app.speedtest.ConnectivityReceiver;

/**
 * Counterpart of RegisterConnectivityReceiver, started from onActivityStopped.
 */
public final class UnregisterConnectivityReceiver extends A7.j_2 implements H7.e_2 {
        public final Activity activity;

    public UnregisterConnectivityReceiver(Activity activity, y7.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new UnregisterConnectivityReceiver(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnregisterConnectivityReceiver) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        // unregisterReceiver throws IllegalArgumentException for a receiver not registered on this
        // context. That, and the NullPointerException from the missing-receiver branch, are caught
        // and printed instead of failing.
        try {
            Context context = this.activity;
            ConnectivityReceiver connectivityReceiver = AdConfig.connectivityReceiver;
            if (connectivityReceiver != null) {
                context.unregisterReceiver(connectivityReceiver);
            } else {
                I7.h_2.i("connectivityReceiver");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return u7.v_2.a;
    }
}
