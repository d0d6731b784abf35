package app.ui2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import I7.i_2;
import H7.a_2;
import u7.e_2;

public final class ViewModelLookup extends i_2 implements a_2 {
    public final int mode;
    public final Object viewModelLazy;

    public ViewModelLookup(e_2 viewModelLazy, int mode) {
        super(0);
        this.mode = mode;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        // Mode 0 yields the owner's ViewModelStore; any other mode yields creation extras.
        switch (mode) {
            case 0:
                return ((ViewModelStoreOwner) ((e_2) viewModelLazy).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((e_2) viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory creationOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // An owner without a default factory gets the p1.a_2.b fallback rather than null.
                return creationOwner != null ? creationOwner.getDefaultViewModelCreationExtras() : p1.a_2.b;
        }
    }
}
