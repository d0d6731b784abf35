package app.ads3;

import T7.w_2;

import u7.v_2;

/**
 * Coroutine body with no work of its own: it runs R7.j_2.M on the incoming result and returns
 * v_2.a.
 */
public final class EmptyCoroutineAction extends A7.j_2 implements H7.e_2 {

    public EmptyCoroutineAction(int arity, y7.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final y7.c_2 f(Object obj, y7.c_2 continuation) {
        return new EmptyCoroutineAction(2, continuation);
    }

    @Override
    public final Object h(Object obj) {
        z7.a_2 suspended = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(obj);
        return v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through f, so one instance never runs its body
        // twice.
        return ((EmptyCoroutineAction) f((w_2) obj, (y7.c_2) obj2)).h(v_2.a);
    }
}
