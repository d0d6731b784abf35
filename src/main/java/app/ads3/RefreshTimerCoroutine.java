/*
 * Waits for the manager's remainingTimeMs in a coroutine, then runs one RefreshNativeAdAction for
 * that manager directly instead of launching it. create gives each launch its own instance sharing
 * the same manager.
 */
package app.ads3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The native refresh timer: waits out the manager's remaining time, then runs one refresh tick
 * (RefreshNativeAdAction), which restarts the timer from the full interval.
 */
public final class RefreshTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AdRefreshManager manager;

    public RefreshTimerCoroutine(AdRefreshManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshTimerCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // remainingTimeMs is read once, when the wait starts; delay returns at once for
                // zero or a negative value.
                if (DelayKt.delay(this.manager.remainingTimeMs, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancellation during the delay is rethrown here, so the refresh below is
                // skipped.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Built with a null continuation and invoked with null arguments, in the same step that
        // ended the delay.
        new RefreshNativeAdAction(this.manager, null).invoke(null, null);
        return Unit.INSTANCE;
    }
}
