/*
 * Handles button clicks for two dialogs; the constructor used fixes the variant and the types of
 * container and host. Variant 0 reads a rating bar and, for a rating of 4 or more, opens the app's
 * store page, then dismisses the dialog. Variant 1 dismisses the dialog, builds a message from
 * device details plus the user's text, and sends it to one mail app. On success it records a flag
 * in shared preferences; if that app is missing, it shows a toast instead.
 */
package app.ui2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogBinding;
import app.feedback.FeedbackBinding;
import app.helpers.AppContextHolder;
import prefs.PrefsHolder;
import app.text.TextBuilder;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogClickListener implements View.OnClickListener {
    // 0: rate dialog, 1: feedback dialog
    public final int variant;
    /**
     * Holds the DashBoard in variant 0 and the FeedbackBinding in variant 1. onClick casts it by
     * variant, so it must stay paired with the constructor that set it.
     */
    public final Object container;
    public final Dialog dialog;
    /**
     * Holds the DialogBinding in variant 0 and the FragmentActivity in variant 1.
     */
    public final Object host;

    @Override
    public final void onClick(View view) {
        Toast toast;
        Dialog dialog = this.dialog;
        Object host = this.host;
        Object container = this.container;
        switch (this.variant) {
            case 0:
                // A rating of 4.0 or higher opens the store; a rating of 3.5 only dismisses the
                // dialog.
                if (((AppCompatRatingBar) ((DialogBinding) host).ratingBar).getRating() >= 4) {
                    DashBoard dashBoard = (DashBoard) container;
                    Uri parse = Uri.parse("market://details?id=" + dashBoard.requireActivity().getPackageName());
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                    Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                    // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        dashBoard.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        // Reached when no app handles the market scheme; the same package id is
                        // then opened as a web page.
                        dashBoard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + dashBoard.requireActivity().getPackageName())));
                    }
                }
                dialog.dismiss();
                return;
            default:
                // The dialog is dismissed first, so it closes even if the intent below fails.
                dialog.dismiss();
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String brand = Build.BRAND;
                String device = Build.DEVICE;
                String release = Build.VERSION.RELEASE;
                int sdkLevel = Build.VERSION.SDK_INT;
                StringBuilder builder = TextBuilder.start("\n        Manufacturer: ", manufacturer, "\n        Model: ", model, "\n        Brand: ");
                TextBuilder.appendParts(builder, brand, "\n        Device: ", device, "\n        Android Version: ");
                builder.append(release);
                builder.append("\n        SDK Level: ");
                builder.append(sdkLevel);
                builder.append("\n    ");
                // trimIndent drops the blank first and last lines and the shared eight-space
                // indent. The text then starts with the Manufacturer line and ends with SDK Level
                // followed by the number, for example 34.
                String deviceDetails = StringsKt.trimIndent(builder.toString());
                String body = deviceDetails + "\n" + ((EditText) ((FeedbackBinding) container).input).getText();
                FragmentActivity fragmentActivity = (FragmentActivity) host;
                Intrinsics.checkNotNullParameter(body, "body");
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("text/plain");
                intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent2.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent2.putExtra(Intent.EXTRA_TEXT, body);
                // setPackage limits the intent to one app. Without that app installed,
                // startActivity throws ActivityNotFoundException and the catch shows a toast.
                intent2.setPackage("com.google.android.gm");
                try {
                    fragmentActivity.startActivity(intent2);
                    // The double null check creates the shared preferences from the application
                    // context on first use only.
                    if (PrefsHolder.pref == null) {
                        Context context = AppContextHolder.getContext();
                        if (PrefsHolder.pref == null) {
                            SharedPreferences sharedPreferences = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
                            Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
                            PrefsHolder.pref = sharedPreferences;
                        }
                    }
                    SharedPreferences pref = PrefsHolder.pref;
                    if (pref != null) {
                        // The flag is written once the send screen opens, not once a message is
                        // sent. apply writes it to disk asynchronously.
                        pref.edit().putBoolean("isRateUsSucesfullySubmitted", true).apply();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                } catch (ActivityNotFoundException unused2) {
                    toast = Toast.makeText(fragmentActivity, "Gmail app not found", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
        }
    }

    public DialogClickListener(Dialog dialog, FragmentActivity fragmentActivity, FeedbackBinding feedbackBinding) {
        this.variant = 1;
        this.dialog = dialog;
        this.host = fragmentActivity;
        this.container = feedbackBinding;
    }

    public DialogClickListener(DialogBinding dialogBinding, DashBoard dashBoard, Dialog dialog) {
        this.variant = 0;
        this.host = dialogBinding;
        this.container = dashBoard;
        this.dialog = dialog;
    }
}
