package binding;

import android.view.View;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * View binding of the dashboard's theme dialog (found in the inflated dialog content).
 */
public final class ThemeDialogBinding {
    public final View root;
    public final View radioGroup;

    public ThemeDialogBinding(View root) {
        this.root = root;
        this.radioGroup = root.findViewById(R.id.themeRadioGroup);
    }
}
