package views;

import androidx.viewbinding.ViewBindings;
import android.view.View;

/**
 * ViewBindings.findChildViewById under the name the binding builders call; hands on to it
 * (androidx.viewbinding's stand-in): findChild(id, rootView), also called findChildViewById, looks the id up
 * in each direct child of rootView.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
