package bindinghelpers;

import android.view.View;

/**
 * View binding's ViewBindings.findChildViewById (androidx.viewbinding, not on the classpath) under
 * the name the exit screen calls; hands on to B8.b_2.u, the same function under its obfuscated name.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return B8.b_2.u(id, rootView);
    }
}
