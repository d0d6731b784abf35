/*
 * Waits two seconds, then requests a native ad for the held activity through NativeAdLoader with
 * an IgnoreLoadResult callback.
 */
package app.ads3;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.util.Log;



import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NativeAdLoadDelayAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    /**
     * 0 before the delay and 1 after it. When the delay resumes invokeSuspend, the label lets the
     * call skip straight to the load.
     */
    public int label;

    public NativeAdLoadDelayAction(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every new instance targets the same activity as this one.
        return new NativeAdLoadDelayAction(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The native ad listener launches this on the ad's impression: the next ad is asked for
        // two seconds later.
        if (this.label == 0) {
            // Set before the delay so that resuming does not start the delay again. If delay
            // finishes without suspending, the call falls through to the load directly.
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        Log.d("ImpressionTracking", "onAdImpression: Delay complete, calling loadNativeAd");
        IgnoreLoadResult callback = new IgnoreLoadResult(13);
        // If an earlier load still holds canLoadAd at false, this call returns without making a
        // request.
        NativeAdLoader.loadNativeAd(this.activity, callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoadDelayAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
