/*
 * Emits one captured native ad into NativeAdManager.adStateFlow from inside a coroutine. create
 * builds a new instance holding the same ad for each launch, and invokeSuspend performs the single
 * emit and then finishes with Unit.
 */
package app.ads3;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Puts a native ad (or null: none to show) into the shared slot, NativeAdManager.adStateFlow, for
 * the screen's presenter to show.
 */
public final class NativeAdUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * May be null, and is emitted as it is.
     */
    public final NativeAd nativeAd;

    public NativeAdUpdateCoroutine(NativeAd nativeAd, Continuation continuation) {
        super(2, continuation);
        this.nativeAd = nativeAd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdUpdateCoroutine(this.nativeAd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before emit so that, if emit suspends, the resume goes to case 1 and the ad
                // is not emitted twice.
                this.label = 1;
                if (NativeAdManager.adStateFlow.emit(this.nativeAd, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the emit resumed with a failure such as a cancellation, it is rethrown and
                // Unit is not returned.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
