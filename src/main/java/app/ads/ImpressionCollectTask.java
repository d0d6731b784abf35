/*
 * One coroutine that pipes a shared flow of native ad events into a FlowCollector. The public
 * constructor picks the impression flow and its logger. The package constructor lets
 * ClickCollectTask reuse the same body with the click flow, and create keeps whichever pair the
 * instance holds.
 */
package app.ads;

import app.ads3.AdState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Started with the ads (AdLoadCoroutine): collects the native ad's impressions (AdState.nativeImpressions)
 * into NativeAdEventLogger, which stores each as the last ad shown (Native_Ad_..._imp). ClickCollectTask
 * does the same for the clicks.
 */
public class ImpressionCollectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SharedFlow events;
    private final FlowCollector logger;
    public int label;

    /**
     * arity is not used here: this constructor always pairs AdState.nativeImpressions with
     * NativeAdEventLogger.impressionLogger.
     */
    public ImpressionCollectTask(int arity, Continuation continuation) {
        this(AdState.nativeImpressions, NativeAdEventLogger.impressionLogger, continuation);
    }

    ImpressionCollectTask(SharedFlow events, FlowCollector logger, Continuation continuation) {
        super(2, continuation);
        this.events = events;
        this.logger = logger;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImpressionCollectTask(this.events, this.logger, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImpressionCollectTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // collect on a SharedFlow never completes normally, so this coroutine stays
                // subscribed until its scope is cancelled. The statements after the switch are not
                // reached in normal running; cancellation ends the coroutine with an exception
                // instead.
                if (this.events.collect(this.logger, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
