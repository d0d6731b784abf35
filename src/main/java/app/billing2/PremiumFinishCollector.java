/*
 * Closes the premium activity when a collected Boolean is true and does nothing on false. invoke
 * builds a fresh instance through create for each value, storing the unboxed flag, then runs
 * invokeSuspend at once; it never suspends.
 */
package app.billing2;

import veltelix.app.billing.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class PremiumFinishCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final PremiumActivity activity;

    public PremiumFinishCollector(PremiumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumFinishCollector premiumFinishCollector = new PremiumFinishCollector(activity, continuation);
        // The incoming value must be a Boolean: anything else fails the cast, and null fails the
        // unboxing.
        premiumFinishCollector.value = ((Boolean) obj).booleanValue();
        return premiumFinishCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumFinishCollector) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before acting on the flag.
        ResultKt.throwOnFailure(obj);
        if (value) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
