package app.feedback;

import android.view.View;

import nortanor.four4glte.only.networkmode.app.R;

/**
 * View binding of the dashboard's feedback form (found in the inflated dialog content).
 */
public final class FeedbackBinding {
    public final View root;
    public final View input;

    public FeedbackBinding(View root) {
        this.root = root;
        this.input = root.findViewById(R.id.feedbackInput);
    }
}
