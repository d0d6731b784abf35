/*
 * On each invoke, supplies one of three view-model inputs, chosen by variant and taken from the
 * hosting activity rather than the fragment. Variant 0 gives the ViewModelStore, 1 gives the
 * default creation extras, and any other value gives the default factory.
 */
package app.ui2;

import androidx.lifecycle.ViewModelProvider;

import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppLanguageStoreLambda extends Lambda implements Function0 {
    public final int variant;
    public final AppLanguage appLanguage;

    public AppLanguageStoreLambda(AppLanguage appLanguage, int variant) {
        super(0);
        this.variant = variant;
        this.appLanguage = appLanguage;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // requireActivity() throws IllegalStateException while the fragment is detached,
                // so invoke must run only while the fragment is attached.
                return this.appLanguage.requireActivity().getViewModelStore();
            case 1:
                return this.appLanguage.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.appLanguage.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
