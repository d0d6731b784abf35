/*
 * Coroutine body that captures no state and records one collapsible-banner load in
 * InterstitialManager's rate calculator. onAdLoaded launches it on the IO dispatcher. invoke
 * builds a fresh instance through create and runs it straight away.
 */
package app.ads2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import app.ads.InterstitialManager;

import app.models.AdType;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class CollapsableBannerLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public Continuation create(Object obj, Continuation continuation) {
    // Arity 2 matches Function2, whose two arguments are the receiver and the continuation.
    return new CollapsableBannerLoadContinuation(2, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // If the coroutine resumed with a failure, it is rethrown here before the load is counted.
    ResultKt.throwOnFailure(result);
    InterstitialManager.getRateCalculator().recordLoad(AdType.COLLAPSABLE_BANNER);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    ((CollapsableBannerLoadContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  public CollapsableBannerLoadContinuation(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
