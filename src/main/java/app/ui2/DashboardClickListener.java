/*
 * One listener class serves every dashboard tap, and the kind given at construction picks the
 * branch in onClick. Cards and top-bar entries act directly, while side-menu entries toggle the
 * drawer first and then act. Ad-gated screens go through openAfterAd, which records the position
 * and placement on the dashboard before asking it to show the prompt. The three dialog builders
 * share dialog(), which shows the dialog before their buttons get listeners.
 */
package app.ui2;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogBinding;
import app.feedback.FeedbackBinding;
import app.speedtest.DialogActionListener;
import app.speedtest.DialogDismissListener;
import binding.ThemeDialogBinding;
import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import theme.ThemeMode;
import veltelix.app.billing.PremiumActivity;
import views.RateUsDialogBinding;

/**
 * The dashboard's clicks, by kind. Cards: 0 SIM information and 14 signal strength (both ask for
 * the phone permission first), 1 how to use, 2 speed test, 13 4G settings (each after its
 * interstitial), 3 premium. Side menu: 4 share, 5 theme, 6 remove ads (premium), 7 rate us,
 * 8 privacy policy, 9 feedback, 10 exit. Top bar: 11 premium, 12 the side menu.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * The fragment every branch acts on. Its requireActivity calls throw IllegalStateException
     * when it is no longer attached to an activity.
     */
    public final DashBoard dashBoard;
    public final int kind;

    public DashboardClickListener(DashBoard dashBoard, int kind) {
        this.dashBoard = dashBoard;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DashBoard dashBoard = this.dashBoard;
        // Kind 10 has no case of its own and falls to default, as does any number not listed. For
        // example, kind 10 toggles the drawer, then asks for the "Exit_Press" ad with position 10.
        switch (this.kind) {
            case 0:
                // The card id is stored before the permission request is launched, so it is
                // already set whatever the request leads to. Kind 14 does the same with its own
                // id.
                dashBoard.selectedCardId = 2131362810;
                dashBoard.phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);
                return;
            case 14:
                dashBoard.selectedCardId = 2131362803;
                dashBoard.phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);
                return;
            case 1:
                openAfterAd(1, "HowToUse_inters");
                return;
            case 2:
                openAfterAd(2, "SpeedTest_inters");
                return;
            case 13:
                openAfterAd(13, "FourG_inters");
                return;
            case 3:
            // The premium card and the top-bar entry share one path. Unlike kind 6, neither of
            // them toggles the drawer.
            case 11:
                openPremium();
                return;
            case 12:
                dashBoard.toggleDrawer();
                return;
            case 4:
                dashBoard.toggleDrawer();
                // The shared text is the dash_share_text string filled with the app's package
                // name, and the chooser gets no title.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, dashBoard.getString(R.string.dash_share_text, dashBoard.requireActivity().getPackageName()));
                dashBoard.startActivity(Intent.createChooser(share, null));
                return;
            case 5:
                dashBoard.toggleDrawer();
                showThemeDialog();
                return;
            case 6:
                dashBoard.toggleDrawer();
                openPremium();
                return;
            case 7:
                dashBoard.toggleDrawer();
                showRateDialog();
                return;
            case 8:
                dashBoard.toggleDrawer();
                // Opens the privacy URL string with ACTION_VIEW. startActivity throws
                // ActivityNotFoundException if nothing on the device handles it.
                dashBoard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dashBoard.getString(R.string.dash_privacy_url))));
                return;
            case 9:
                dashBoard.toggleDrawer();
                showRateUsDialog();
                return;
            default:
                dashBoard.toggleDrawer();
                openAfterAd(10, "Exit_Press");
                return;
        }
    }

    /** The card's interstitial first; PromptCallback then opens the screen of position. */
    private void openAfterAd(int position, String placement) {
        // Both pending values are set before showPrompt, so they already hold this tap's position
        // and placement when the prompt runs.
        this.dashBoard.pendingPosition = position;
        this.dashBoard.pendingPlacement = placement;
        this.dashBoard.showPrompt(position, placement);
    }

    private void openPremium() {
        FragmentActivity activity = this.dashBoard.requireActivity();
        Intent intent = new Intent(activity, PremiumActivity.class);
        intent.putExtra("interValue", "Dashboard");
        activity.startActivity(intent);
    }

    private Dialog dialog(View content) {
        // The dialog is built on the hosting activity and shown at once. Callers attach their
        // button listeners after it returns, which is still before the user can tap.
        Dialog dialog = new Dialog(this.dashBoard.requireActivity());
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }

    /** Light or dark: Apply hands the choice to DialogActionListener kind 0. */
    private void showThemeDialog() {
        FragmentActivity activity = this.dashBoard.requireActivity();
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_theme, null, false);
        ThemeDialogBinding binding = new ThemeDialogBinding(content);
        ((RadioGroup) binding.radioGroup).check(this.dashBoard.theme == ThemeMode.Dark ? R.id.rbtnDark : R.id.rbtnLight);
        Dialog dialog = dialog(content);
        // The listener gets the binding, the dialog, the theme as it stood when the dialog opened,
        // and the activity.
        content.findViewById(R.id.dialogPositive).setOnClickListener(new DialogActionListener(binding, dialog, this.dashBoard.theme, activity));
        content.findViewById(R.id.dialogNegative).setOnClickListener(new DialogDismissListener(dialog, 2));
    }

    /** Stars to the store: DialogClickListener's rate handler (four stars or more open it). */
    private void showRateDialog() {
        FragmentActivity activity = this.dashBoard.requireActivity();
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_rate, null, false);
        DialogBinding binding = new DialogBinding(content);
        Dialog dialog = dialog(content);
        // This DialogClickListener takes the rating binding and the dashboard. The feedback form's
        // one below takes the activity and the feedback binding instead.
        content.findViewById(R.id.dialogPositive).setOnClickListener(new DialogClickListener(binding, this.dashBoard, dialog));
        content.findViewById(R.id.dialogNegative).setOnClickListener(new DialogDismissListener(dialog, 0));
    }

    /**
     * Stars first (DialogActionListener kind 1: four or more to the in-app review, fewer to the
     * feedback form), then the form that DialogClickListener sends by e-mail.
     */
    private void showRateUsDialog() {
        FragmentActivity activity = this.dashBoard.requireActivity();
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_rate_us, null, false);
        RateUsDialogBinding binding = new RateUsDialogBinding(content);
        // Both bindings read views from the same inflated content, so the stars and the feedback
        // form live in one dialog.
        FeedbackBinding feedback = new FeedbackBinding(content);
        Dialog dialog = dialog(content);
        content.findViewById(R.id.dialogPositive).setOnClickListener(new DialogActionListener((AppCompatRatingBar) content.findViewById(R.id.ratingBar), activity, binding, dialog));
        // Two cancel buttons dismiss the same dialog, with DialogDismissListener kinds 1 and 0.
        content.findViewById(R.id.dialogNegative).setOnClickListener(new DialogDismissListener(dialog, 1));
        content.findViewById(R.id.feedbackSend).setOnClickListener(new DialogClickListener(dialog, activity, feedback));
        content.findViewById(R.id.feedbackCancel).setOnClickListener(new DialogDismissListener(dialog, 0));
    }
}
