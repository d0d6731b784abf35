/*
 * Function0 that reads a lazily supplied ViewModelStoreOwner. It returns the owner's
 * ViewModelStore in mode 0 and its default CreationExtras in any other mode.
 */
package app.ui2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLookup extends Lambda implements Function0 {
    public final int mode;
    public final Lazy viewModelLazy;

    public ViewModelLookup(Lazy viewModelLazy, int mode) {
        super(0);
        this.mode = mode;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // A value that is not a ViewModelStoreOwner throws ClassCastException here, and
                // the other mode applies the same cast.
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner value = (ViewModelStoreOwner) viewModelLazy.getValue();
                // instanceof is false for null as well, so a null owner also falls back to the
                // empty extras.
                HasDefaultViewModelProviderFactory creationOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // An owner without a default factory gets the empty extras rather than null.
                return creationOwner != null ? creationOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
