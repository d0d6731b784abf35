package app.ui2;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import java.util.ArrayList;

import app.ads3.NativeAdManager;
import app.adlayout.AdPosition;
import app.bindings.OnBoardingBinding;
import W7.A_2;
import I7.h_2;

public final class OnBoardingAdLoader extends A7.j_2 implements H7.e_2 {
    public final OnBoardingFragment fragment;
    public final ArrayList items;
    /**
     * index selects the entry in items whose number forms the ad placement name.
     */
    public final int index;

    public OnBoardingAdLoader(OnBoardingFragment fragment, ArrayList items, int index, y7.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.items = items;
        this.index = index;
    }

    @Override
    public final y7.c_2 f(Object value, y7.c_2 completion) {
        return new OnBoardingAdLoader(fragment, items, index, completion);
    }

    @Override
    public final Object h(Object result) {
        z7.a_2 coroutineSingletons = z7.a_2.COROUTINE_SUSPENDED;
        R7.j_2.M(result);
        A_2 adState = NativeAdManager.adStateFlow;
        FragmentActivity activity = fragment.requireActivity();
        h_2.d(activity, "requireActivity(...)");
        OnBoardingBinding binding = fragment.binding;
        // A missing binding ends in an exception before any ad is requested.
        if (binding == null) {
            h_2.i("binding");
            throw null;
        }
        FrameLayout container = (FrameLayout) binding.adContainer;
        // The placement name is "OB_0" plus the item's value, e.g. 3 gives "OB_03" and 12 gives
        // "OB_012". items.get throws if index is out of range, and the entry must be a Number.
        NativeAdManager.showCombineAd(activity, container,
                "OB_0" + ((Number) items.get(index)).intValue(),
                AdPosition.BOTTOM, this.fragment, 96);
        return u7.v_2.a;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        OnBoardingAdLoader loader = (OnBoardingAdLoader) f((T7.w_2) value, (y7.c_2) completion);
        u7.v_2 unit = u7.v_2.a;
        loader.h(unit);
        return unit;
    }
}
