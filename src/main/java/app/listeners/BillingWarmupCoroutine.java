/*
 * Kotlin suspend-lambda state machine: invoke builds a fresh instance through create and then runs
 * invokeSuspend, which moves from label 0 to label 1 around a single call.
 */
package app.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's coroutine around billingWarmup() (BillingWarmupCoroutine.kt): collects the
 * session's premium state for as long as the activity lives.
 */
public final class BillingWarmupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    /**
     * The arity argument is ignored, and SuspendLambda is given 2, matching Function2.
     */
    public BillingWarmupCoroutine(int arity, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingWarmupCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingWarmupCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On first entry, a failed result is rethrown and the label is advanced before
        // billingWarmup starts, so a resumption lands in the else branch; if the call suspends,
        // COROUTINE_SUSPENDED goes back to the caller.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (BillingWarmupCoroutineKt.billingWarmup(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // On resumption, the only work left is to rethrow a failure that was passed in, or
            // else finish with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
