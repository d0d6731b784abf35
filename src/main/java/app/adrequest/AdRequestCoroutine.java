/*
 * A coroutine body that starts an interstitial preload. It never suspends, so invokeSuspend runs
 * through once and ends.
 */
package app.adrequest;

import app.ads.InterstitialManager;
import app.handler.AdRequestHandler;
import app.helpers.AppContextHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The interstitial request that the pacing asks for: preloads an interstitial (nothing when one is
 * cached or a load is running) with the application context.
 */
public final class AdRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdRequestHandler handler;

    /**
     * create passes the same handler to each new instance.
     */
    public AdRequestCoroutine(AdRequestHandler handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdRequestCoroutine(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The context comes from AppContextHolder rather than from an activity, so the preload
        // does not depend on any screen still being alive.
        InterstitialManager.preload(AppContextHolder.getContext());
        return Unit.INSTANCE;
    }
}
