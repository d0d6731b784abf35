/*
 * Coroutine body that takes one Boolean and, only when it is true, moves the onboarding fragment
 * on from its current page. It goes to the paywall on the last index, two items forward from page
 * 0 and one from page 1. A false value does nothing, and unlike the click listener no analytics
 * event is logged here.
 */
package app.ui2;

import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import java.util.ArrayList;

import binding.OnBoardingBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OnBoardingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * ready is set only by create from the incoming value; the constructor leaves it false.
     */
    public boolean ready;
    public final OnBoardingFragment fragment;
    public final ArrayList items;

    public OnBoardingCollector(OnBoardingFragment fragment, ArrayList items, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayList pages = this.items;
        OnBoardingCollector collector = new OnBoardingCollector(this.fragment, pages, completion);
        // Unboxing here throws NullPointerException for a null value, and the cast throws for
        // anything that is not a Boolean.
        collector.ready = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (ready) {
            OnBoardingFragment screen = fragment;
            if (screen.currentPage == CollectionsKt.getLastIndex(items)) {
                screen.showPremiumPaywall();
            } else {
                int i = screen.currentPage;
                if (i == 0) {
                    OnBoardingBinding binding = screen.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 pager = binding.viewPager;
                    // From page 0 the pager jumps two items, for example from 0 to 2, and the
                    // title is made visible but not recolored here.
                    pager.setCurrentItem(pager.getCurrentItem() + 2);
                    OnBoardingBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.titleView.setVisibility(View.VISIBLE);
                }
                else if (i == 1) {
                    OnBoardingBinding binding = screen.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 pager = binding.viewPager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    OnBoardingBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Page 1 gets color resource 2131099717, the one the click listener uses for
                    // page 0, read through ContextCompat with the fragment's context.
                    int color = ContextCompat.getColor(screen.requireContext(), 2131099717);
                    binding2.titleView.setTextColor(color);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean ready = (Boolean) value;
        // The result of booleanValue() is discarded; the call only unboxes, so a null value throws
        // here before create runs.
        ready.booleanValue();
        OnBoardingCollector collector = (OnBoardingCollector) create(ready, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs on a new instance from create and returns after one pass, because the
        // body has no suspension points.
        collector.invokeSuspend(unit);
        return unit;
    }
}
