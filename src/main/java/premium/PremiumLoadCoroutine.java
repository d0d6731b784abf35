/*
 * Collects SessionManager.store with collectLatest for the premium screen, passing each value to a
 * PremiumPurchaseCollector bound to that activity; a newer value cancels the collector still
 * handling the previous one.
 */
package premium;

import app.billing2.PremiumPurchaseCollector;
import app.session.SessionManager;

import kotlinx.coroutines.flow.FlowKt;

import veltelix.app.billing.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs while the premium screen is open: once the session turns premium (SessionManager.store
 * true), PremiumPurchaseCollector closes the screen, resets the ad state and records the purchase.
 */
public final class PremiumLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PremiumActivity activity;

    public PremiumLoadCoroutine(PremiumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the activity, so the new run's label starts at 0.
        return new PremiumLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the first argument, and the run always starts from Unit.
        return ((PremiumLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Moved to 1 first: if collectLatest suspends, the marker is returned up the call
            // chain, and a later resume lands in the else branch.
            this.label = 1;
            if (FlowKt.collectLatest(SessionManager.store, new PremiumPurchaseCollector(this.activity, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // On resume, a failed collection is thrown here; a normal one ends the block.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
