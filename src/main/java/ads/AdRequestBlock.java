/*
 * Time mode's pacing coroutine. The first run works out how long is left before the early-request
 * point and suspends for that long. When it resumes, it sets the counter's requested flag and asks
 * InterstitialCounter for an ad. Each invoke builds a fresh instance through create, so label
 * starts at 0 on every run.
 */
package ads;

import app.ads.AdConfig;

import app.models.AdData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The pacing timer of time mode: waits until the show timer is within its early-request margin of
 * running out (maxTimeInMillis - requestBeforeTimer after the last show), then marks the counter as
 * requested and requests the interstitial.
 */
public final class AdRequestBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final InterstitialCounter counter;

    public AdRequestBlock(InterstitialCounter counter, Continuation continuation) {
        super(2, continuation);
        this.counter = counter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdRequestBlock(this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdRequestBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label is the resume point: 0 on the first run and 1 after delay resumes the coroutine.
        // Any other value means resume was called without invoke.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                AdData adData = AdConfig.adConfig;
                // Example: maxTimeInMillis 30000, requestBeforeTimer 5000 and a last show 10000 ms
                // ago give 30000 - 5000 - 10000 = 15000 ms to wait. An ad shown 40000 ms ago gives
                // -15000.
                long wait = adData.maxTimeInMillis - adData.requestBeforeTimer - (System.currentTimeMillis() - this.counter.lastShownTime);
                this.label = 1;
                // max clamps a late start to 0, and a delay of 0 returns without suspending, so
                // the request then runs at once.
                if (DelayKt.delay(Math.max(0L, wait), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The flag is set before requestAd is called, on both the suspended path and the direct
        // path.
        this.counter.requested = true;
        InterstitialCounter.requestAd();
        return Unit.INSTANCE;
    }
}
