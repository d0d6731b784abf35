/*
 * Lambda that supplies view model parts from the welcome screen's hosting activity. Kind 0 returns
 * its ViewModelStore, kind 1 its default creation extras, and any other kind its default factory.
 * Used together, the three results scope a view model to the activity rather than to the fragment.
 */
package app.ui2;

import androidx.lifecycle.ViewModelProvider;

import nortanor.four4glte.only.networkmode.app.fragments.WellComeScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WellComeScreenStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final WellComeScreen screen;

    public WellComeScreenStoreProvider(WellComeScreen wellComeScreen, int kind) {
        super(0);
        this.kind = kind;
        this.screen = wellComeScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call goes through requireActivity, which throws if the screen is not
                // attached.
                return this.screen.requireActivity().getViewModelStore();
            case 1:
                return this.screen.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.screen.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
