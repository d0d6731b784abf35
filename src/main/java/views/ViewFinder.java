package views;

import android.view.View;

/**
 * ViewBindings.findChildViewById under the name the binding builders call; hands on to the one
 * in-tree copy, B8.b_2.u: findChild(id, rootView), also called findChildViewById, looks the id up
 * in each direct child of rootView.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChild(int id, View rootView) {
        return B8.b_2.u(id, rootView);
    }

    public static View findChildViewById(int id, View rootView) {
        return B8.b_2.u(id, rootView);
    }
}
