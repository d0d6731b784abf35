package app.ads2;

import lambdas.CoroutineBase;

import functions.Function2;

import app.text.CoroutineUtils;

import app.ads.AdStore;
import app.ads.InterstitialManager;

import adtracking.AdType;

import requests.AdRequestHandler;

import base.Unit;

import continuations.Continuation2;

public final class CollapsableBannerLoadContinuation extends CoroutineBase implements Function2 {
  @Override
  public Continuation2 create(Object obj, Continuation2 continuation) {
    // obj is ignored; each call yields a fresh instance bound to the given continuation.
    return new CollapsableBannerLoadContinuation(2, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown before any event is recorded.
    CoroutineUtils.throwOnFailure(result);
    AdRequestHandler requestHandler = AdStore.requestHandler;
    InterstitialManager.getInstance().recordEvent(AdType.COLLAPSABLE_BANNER);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    // The body runs at once on the new instance and Unit is returned, so this never suspends.
    CollapsableBannerLoadContinuation collapsableBannerLoadContinuation_ = (CollapsableBannerLoadContinuation) create( obj, (Continuation2) continuation);
    Unit unit = Unit.INSTANCE;
    collapsableBannerLoadContinuation_.invokeSuspend(unit);
    return unit;
  }

  public CollapsableBannerLoadContinuation(int arity, Continuation2 continuation) {
    super(arity, continuation);
  }
}
