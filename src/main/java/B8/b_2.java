package B8;

import android.view.View;
import android.view.ViewGroup;

/**
 * ViewBindings.findChildViewById (androidx.viewbinding, not on the classpath) under its obfuscated
 * name: u(id, rootView) looks the id up in each direct child of rootView, not in rootView itself.
 */
public final class b_2 {

    private b_2() {
    }

    public static View u(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
