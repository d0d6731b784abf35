package app.ui2;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import java.util.ArrayList;

import app.bindings.OnBoardingBinding;
import v7.l;
import I7.h_2;

/**
 * Reacts to each boolean collected; only true moves the pager, using the same page steps as Skip.
 */
public final class OnBoardingCollector extends A7.j_2 implements H7.e_2 {
    public boolean ready;
    public final OnBoardingFragment fragment;
    public final ArrayList items;

    public OnBoardingCollector(OnBoardingFragment fragment, ArrayList items, y7.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final y7.c_2 f(Object value, y7.c_2 completion) {
        ArrayList pages = this.items;
        OnBoardingCollector collector = new OnBoardingCollector(this.fragment, pages, completion);
        // The value is stored on the fresh copy, so each emission is judged on its own.
        collector.ready = (Boolean) value;
        return collector;
    }

    @Override
    public final Object h(Object result) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(result);
        // A false value leaves the screen unchanged.
        if (ready) {
            OnBoardingFragment screen = fragment;
            if (screen.currentPage == l.k0(items).c) {
                screen.showPremiumPaywall();
            } else {
                int i = screen.currentPage;
                if (i == 0) {
                    OnBoardingBinding binding = screen.binding;
                    if (binding == null) {
                        h_2.i("binding");
                        throw null;
                    }
                    ViewPager2 pager = (ViewPager2) binding.pager;
                    // From page 0 this jumps two pages but, unlike the click handlers, logs no
                    // event and sets no label color.
                    pager.setCurrentItem(pager.getCurrentItem() + 2);
                    OnBoardingBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        h_2.i("binding");
                        throw null;
                    }
                    ((TextView) binding2.label).setVisibility(0);
                }
                else if (i == 1) {
                    OnBoardingBinding binding = screen.binding;
                    if (binding == null) {
                        h_2.i("binding");
                        throw null;
                    }
                    ViewPager2 pager = (ViewPager2) binding.pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    OnBoardingBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        h_2.i("binding");
                        throw null;
                    }
                    // Page 1 here uses color 2131099717, the one the click handlers apply on page
                    // 0.
                    int color = F0.h_2.getColor(screen.requireContext(), 2131099717);
                    ((TextView) binding2.label).setTextColor(color);
                }
            }
        }
        return u7.v_2.a;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean ready = (Boolean) value;
        // Unboxing throws NullPointerException for a null value before any work.
        ready.booleanValue();
        OnBoardingCollector collector = (OnBoardingCollector) f(ready, (y7.c_2) completion);
        u7.v_2 unit = u7.v_2.a;
        collector.h(unit);
        return unit;
    }
}
