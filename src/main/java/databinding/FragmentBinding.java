package databinding;

import android.view.View;

/**
 * View binding shared by the splash (kind 0: its nav-host frame) and welcome (kind 1: its content
 * row) layouts: the root and the one content view each screen keeps.
 */
public final class FragmentBinding {
    public final int kind;
    public final View root;
    public final View content;

    public FragmentBinding(int kind, View root, View content) {
        this.kind = kind;
        this.root = root;
        this.content = content;
    }
}
