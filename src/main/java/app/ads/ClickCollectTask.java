package app.ads;

import app.ads3.AdState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Started with the ads (AdLoadCoroutine): collects the native ad's clicks (AdState.nativeClicks)
 * into NativeAdEventLogger, which stores each as the last ad shown (Native_Ad_..._click).
 */
public final class ClickCollectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public ClickCollectTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClickCollectTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClickCollectTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (AdState.nativeClicks.collect(NativeAdEventLogger.clickLogger, this) == suspended) {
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
