/*
 * Supplies, on each invoke, one of three objects from the host activity of an OnBoardingFragment,
 * chosen by the kind given at construction: its view model store, its default creation extras or
 * its default view model provider factory. Each branch calls requireActivity, so each one throws
 * if the fragment is not attached.
 */
package app.ui2;

import androidx.lifecycle.ViewModelProvider;

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0
{
    public final int kind;
    public final OnBoardingFragment fragment;

    public ActivityStoreProvider(OnBoardingFragment fragment, int kind)
    {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    // 0: activity view model store, 1: creation extras, otherwise the provider factory
    @Override
    public final Object invoke()
    {
        switch(kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

        }
        ViewModelProvider.Factory onboardingViewModelFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // If the factory is null, this throws a NullPointerException carrying this text instead of
        // returning null.
        Intrinsics.checkNotNullExpressionValue(onboardingViewModelFactory, "requireActivity().defaultViewModelProviderFactory");
        return onboardingViewModelFactory;
    }
}
