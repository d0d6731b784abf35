package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's view-model delegate (kind 3): the lazy owner's default
 * factory, or the fragment's own when the owner has none.
 */
public final class ViewModelFactoryLambda implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryLambda(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object value = this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : this.fragment.getDefaultViewModelProviderFactory();
    }
}
