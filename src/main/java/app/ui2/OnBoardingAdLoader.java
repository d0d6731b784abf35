/*
 * Coroutine body that shows a native ad in the onboarding fragment's ad container. It gathers the
 * activity, the container from the fragment's binding and a placement name built from the number
 * at index in items. It then passes them to NativeAdManager.showCombineAd with a bottom position.
 * The body has no suspension points, so it finishes in one pass.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import java.util.ArrayList;

import app.ads3.NativeAdManager;
import placement.AdPosition;
import binding.OnBoardingBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnBoardingAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingFragment fragment;
    public final ArrayList items;
    public final int index;

    public OnBoardingAdLoader(OnBoardingFragment fragment, ArrayList items, int index, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies the captured fragment, list and index into a new instance and ignores the
        // scope argument.
        return new OnBoardingAdLoader(fragment, items, index, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // requireActivity() throws if the fragment is not attached, so this body must run while
        // the fragment is added.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        OnBoardingBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout container = binding.adContainer;
        // The placement name is OB_0 followed by the number; for example, 2 gives OB_02 and 12
        // gives OB_012. The item must be a Number, and an index out of range throws.
        NativeAdManager.showCombineAd(activity, container,
                "OB_0" + ((Number) items.get(index)).intValue(),
                AdPosition.BOTTOM, this.fragment, 96);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        OnBoardingAdLoader loader = (OnBoardingAdLoader) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
