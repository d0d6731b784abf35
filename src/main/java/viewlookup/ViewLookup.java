package viewlookup;

import android.view.View;

/**
 * ViewBindings.findChildViewById under another name; hands on to B8.b_2.u, which stands for it
 * (androidx.viewbinding is not on the classpath): findChild(id, rootView).
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChild(int id, View rootView) {
        return B8.b_2.u(id, rootView);
    }
}
