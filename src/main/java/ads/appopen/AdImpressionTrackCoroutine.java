/*
 * Emits the app-open impression into AppOpenAdEvents.adImpression from a coroutine, because emit
 * may suspend. label records whether invokeSuspend is starting or resuming after emit.
 */
package ads.appopen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tells that an app-open ad made its impression (AppOpenAdEvents.adImpression).
 */
public final class AdImpressionTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int arity;

    /**
     * The arity given to SuspendLambda is also kept, for create to reuse.
     */
    public AdImpressionTrackCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.arity = arity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdImpressionTrackCoroutine(this.arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdImpressionTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // emit on this flow, which has no replay and no buffer, waits until each collector
                // has received the impression. If no one is collecting, nothing waits and the
                // impression is not delivered.
                if (AppOpenAdEvents.adImpression.emit(Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Reached only when resume is called on an instance that was never started through
            // invoke.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
