package views;

import androidx.viewbinding.ViewBindings;
import android.view.View;

/**
 * ViewBindings.findChildViewById under the name the binding builders call; hands on to it
 * (androidx.viewbinding's stand-in): findChildView(id, rootView) looks the id up in each direct child of rootView.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
