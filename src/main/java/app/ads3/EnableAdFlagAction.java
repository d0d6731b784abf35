package app.ads3;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicBoolean;

import u7.v_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sets AdState.isAdRequestedFlag to true. canLoadAd is only read into a local
 * and left unchanged.
 */
public final class EnableAdFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public EnableAdFlagAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableAdFlagAction(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        R7.j_2.M(obj);
        AtomicBoolean atomicBoolean = AdState.canLoadAd;
        AdState.isAdRequestedFlag.set(true);
        return v_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableAdFlagAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(v_2.a);
    }
}
