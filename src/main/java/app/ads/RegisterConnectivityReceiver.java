package app.ads;

import android.app.Activity;
import android.content.IntentFilter;

import app.speedtest.ConnectivityReceiver;

/**
 * Coroutine body started from onActivityStarted. It records the activity as current and registers
 * the shared connectivity receiver on it.
 */
public final class RegisterConnectivityReceiver extends A7.j_2 implements H7.e_2 {
    public final Activity activity;

    public RegisterConnectivityReceiver(Activity activity, y7.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new RegisterConnectivityReceiver(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterConnectivityReceiver) f((T7.w_2) obj, (y7.c_2) obj2)).h(u7.v_2.a);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        // The current activity is recorded before the receiver check, so it is updated even when
        // the missing-receiver branch throws.
        AdConfig.currentActivity = this.activity;
        Activity activity = this.activity;
        ConnectivityReceiver connectivityReceiver = AdConfig.connectivityReceiver;
        // connectivityReceiver must be assigned before any activity starts. Otherwise this ends in
        // a throw.
        if (connectivityReceiver == null) {
            I7.h_2.i("connectivityReceiver");
            throw null;
        }
        activity.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        return u7.v_2.a;
    }
}
