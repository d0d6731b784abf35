/*
 * A suspend block for the premium screen that does no work: its first run moves label from 0 to 1
 * and returns Unit without suspending.
 */
package premium;

import veltelix.app.billing.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by PremiumActivity after the subscription prices are shown. What it did is not in the
 * tree (notes/ads-billing.md 1.9); it ends at once.
 */
public final class PremiumPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PremiumActivity activity;

    public PremiumPriceCoroutine(PremiumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch, carrying only the activity.
        return new PremiumPriceCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPriceCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Nothing suspends here, so the else branch runs only if this instance is resumed
            // again, where it rethrows a stored failure.
            this.label = 1;
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
