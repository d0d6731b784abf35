package views;

import android.view.View;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * View binding of the rate-us dialog: the stars part and the feedback form that replaces it.
 */
public final class RateUsDialogBinding {
    public final View root;
    public final View ratingLayout;
    public final View feedbackLayout;

    public RateUsDialogBinding(View root) {
        this.root = root;
        this.ratingLayout = root.findViewById(R.id.ratingLayout);
        this.feedbackLayout = root.findViewById(R.id.feedbackLayout);
    }
}
