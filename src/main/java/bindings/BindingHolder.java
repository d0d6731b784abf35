package bindings;

import android.view.View;

/**
 * View binding of the language row (layout 2131558525): its root, the label, and the container
 * whose background marks the selection (the root again).
 */
public final class BindingHolder {
    public final View root;
    public final View label;
    public final View container;
    public final int kind;

    public BindingHolder(View root, View label, View container, int kind) {
        this.root = root;
        this.label = label;
        this.container = container;
        this.kind = kind;
    }
}
