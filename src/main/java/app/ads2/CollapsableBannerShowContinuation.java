/*
 * Coroutine body that captures the four arguments showBanner needs and replays them when run.
 * create copies those captured values into a new instance bound to the given continuation. invoke
 * then runs that copy's invokeSuspend directly and returns Unit.
 */
package app.ads2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;


import placement.AdPosition;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that calls showBanner with the activity, layout, placement name and
 * position captured at construction.
 */
public final class CollapsableBannerShowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public CollapsableBannerShowContinuation(FragmentActivity activity, FrameLayout layout, String placementName, AdPosition position, Continuation continuation) {
    // Arity 2 matches the Function2 signature of receiver plus continuation.
    super(2, continuation);
    this.activity = activity;
    this.layout = layout;
    this.placementName = placementName;
    this.position = position;
  }

  @Override
  public Continuation create(Object obj, Continuation continuation) {
    // Each invocation gets its own instance, which carries the same captured activity, layout,
    // name and position.
    return new CollapsableBannerShowContinuation(activity, layout, placementName, position, continuation);
  }

  @Override
  public Object invokeSuspend(Object obj) {
    // A failed resume rethrows its exception here, so showBanner is not called in that case.
    ResultKt.throwOnFailure(obj);
    // This is the same trailing argument, null, that onAdLoaded passes.
    CollapsibleBannerHelper.showBanner(activity, layout, placementName, position, null);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    ((CollapsableBannerShowContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  /**
   * The four fields below are set once in the constructor and copied by create.
   */
  public final AdPosition position;

  public final FragmentActivity activity;

  public final FrameLayout layout;

  public final String placementName;
}
