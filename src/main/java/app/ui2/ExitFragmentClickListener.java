package app.ui2;

import android.view.View;

import nortanor.four4glte.only.networkmode.app.fragments.ExitFragment;

/**
 * The exit screen's two other taps: kind 0 (the "Exit" text) leaves the app, kind 1 (the image
 * above the ad) closes the exit screen and goes back into the app.
 */
public final class ExitFragmentClickListener implements View.OnClickListener {
    public final ExitFragment fragment;
    public final int kind;

    public ExitFragmentClickListener(ExitFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.requireActivity().finish();
                return;
            default:
                this.fragment.navController.navigateUp();
                return;
        }
    }
}
