/*
 * Runs as a one-shot coroutine. invoke builds a fresh instance through create and runs
 * invokeSuspend once on it. invokeSuspend rethrows a failed incoming result, then sets the flag,
 * and it never suspends.
 */
package app.ads3;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;



import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sets AdState.isAdRequestedFlag to true. canLoadAd is left unchanged.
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
        // When the incoming result is a failure, the exception propagates here and the flag stays
        // unset.
        ResultKt.throwOnFailure(obj);
        AdState.isAdRequestedFlag.set(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is not otherwise used. Each call runs on a new
        // instance.
        return ((EnableAdFlagAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
