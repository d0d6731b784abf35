package app.ads2;

import lambdas.CoroutineBase;

import functions.Function2;

import coroutines.Deferred;

import android.widget.FrameLayout;

import androidx.fragment.app.H_2;

import app.text.CoroutineUtils;

import admodel.AdSize;

import base.Unit;

import continuations.Continuation2;

/**
 * Coroutine body that calls showBanner with the fragment manager, layout, placement name and ad
 * size captured at construction.
 */
public final class CollapsableBannerShowContinuation extends CoroutineBase implements Function2 {
  public CollapsableBannerShowContinuation(H_2 fragmentManager, FrameLayout layout, String placementName, AdSize adSize, Continuation2 continuation) {
    super(2, continuation);
    this.fragmentManager = fragmentManager;
    this.layout = layout;
    this.placementName = placementName;
    this.adSize = adSize;
  }

  @Override
  public Continuation2 create(Object obj, Continuation2 continuation) {
    // obj is ignored; the four captured values are copied into a new instance bound to the new
    // continuation.
    CollapsableBannerShowContinuation collapsableBannerShowContinuation = new CollapsableBannerShowContinuation(fragmentManager, layout, placementName, adSize, continuation);
    return collapsableBannerShowContinuation;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    // A failed result is rethrown before the banner is shown.
    CoroutineUtils.throwOnFailure(obj);
    Deferred loadJob = CollapsibleBannerHelper.loadJob;
    H_2 fragmentManager = this.fragmentManager;
    FrameLayout layout = this.layout;
    String placementName = this.placementName;
    AdSize adSize = this.adSize;
    // These are the same trailing arguments, null and 16, that onAdLoaded passes.
    CollapsibleBannerHelper.showBanner(fragmentManager, layout, placementName, adSize, null, 16);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object unit, Object continuation2) {
    CollapsableBannerShowContinuation collapsableBannerShowContinuation = (CollapsableBannerShowContinuation) create(unit, (Continuation2) continuation2);
    Unit unit_ = Unit.INSTANCE;
    // The body runs at once and Unit is returned, so invoke never suspends.
    collapsableBannerShowContinuation.invokeSuspend(unit_);
    return unit_;
  }

  public final AdSize adSize;

  public final H_2 fragmentManager;

  public final FrameLayout layout;

  public final String placementName;
}
