/*
 * Runs the impression count of an app-open ad as a coroutine body. It has no suspension point, so
 * invokeSuspend runs straight through once and needs no label.
 */
package ads.appopen;

import app.ads.AdStore;
import app.media.RemoteConfigHolder;
import app.models.AdType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Counts the app-open impression in the ad show rate (AdStore.adShowRateCalculator), off the main thread.
 */
public final class AdImpressionLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int arity;

    /**
     * arity is stored so create can pass it on to the copy.
     */
    public AdImpressionLogCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.arity = arity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdImpressionLogCoroutine(this.arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdImpressionLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The calculator is read once into a local. While AdStore.adShowRateCalculator is null,
        // the impression is not counted and the coroutine just ends.
        RemoteConfigHolder rateCalculator = AdStore.adShowRateCalculator;
        if (rateCalculator != null) {
            rateCalculator.recordImpression(AdType.APP_OPEN);
        }
        return Unit.INSTANCE;
    }
}
