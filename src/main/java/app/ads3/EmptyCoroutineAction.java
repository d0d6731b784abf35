package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


/**
 * Coroutine body with no work of its own: it runs ResultKt.throwOnFailure on the incoming result
 * and returns Unit.INSTANCE.
 */
public final class EmptyCoroutineAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptyCoroutineAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyCoroutineAction(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so one instance never runs its body
        // twice.
        return ((EmptyCoroutineAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
