package app.ads3;

import T7.w_2;

import java.util.concurrent.atomic.AtomicBoolean;

import u7.v_2;

/**
 * Coroutine body that sets AdState.isAdRequestedFlag to true. canLoadAd is only read into a local
 * and left unchanged.
 */
public final class EnableAdFlagAction extends A7.j_2 implements H7.e_2 {

    public EnableAdFlagAction(int arity, y7.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new EnableAdFlagAction(2, continuation);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 suspended = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        AtomicBoolean atomicBoolean = AdState.canLoadAd;
        AdState.isAdRequestedFlag.set(true);
        return v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableAdFlagAction) f((w_2) obj, (y7.c_2) obj2)).h(v_2.a);
    }
}
