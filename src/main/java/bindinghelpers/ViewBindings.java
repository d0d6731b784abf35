package bindinghelpers;

import android.view.View;

/**
 * View binding's ViewBindings.findChildViewById (androidx.viewbinding's stand-in) under
 * the name the exit screen calls; hands on to it.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
