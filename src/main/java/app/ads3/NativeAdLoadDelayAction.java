package app.ads3;

import T7.w_2;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import u7.v_2;

/**
 * Coroutine body that requests a native ad from the stored activity once the delay ends. The
 * request is still dropped if canLoadAd is false or ads are disabled.
 */
public final class NativeAdLoadDelayAction extends A7.j_2 implements H7.e_2 {
    public final Activity activity;

    public NativeAdLoadDelayAction(Activity activity, y7.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        // Passes the same activity on, so every run targets that screen.
        return new NativeAdLoadDelayAction(this.activity, continuation);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 suspended = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        Log.d("ImpressionTracking", "onAdImpression: Delay complete, calling loadNativeAd");
        AtomicBoolean atomicBoolean = AdState.canLoadAd;
        M6.a_2 callback = new M6.a_2(13);
        NativeAdLoader.loadNativeAd(this.activity, callback);
        return v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoadDelayAction) f((w_2) obj, (y7.c_2) obj2)).h(v_2.a);
    }
}
