package viewlookup;

import androidx.viewbinding.ViewBindings;
import android.view.View;

/**
 * ViewBindings.findChildViewById under another name; hands on to it (androidx.viewbinding's
 * stand-in): findChild(id, rootView).
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
