package app.databinding;

import android.view.View;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * View binding of the dashboard's rate dialog (found in the inflated dialog content).
 */
public final class DialogBinding {
    public final View root;
    public final View ratingBar;

    public DialogBinding(View root) {
        this.root = root;
        this.ratingBar = root.findViewById(R.id.ratingBar);
    }
}
