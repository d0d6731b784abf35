/*
 * Closes a dialog on click, with a kind number picking one of five handlers. Kinds 0 to 2 simply
 * dismiss, kind 3 first saves that the rate-us form was submitted, and any other kind dismisses
 * only while the dialog is still showing.
 */
package app.speedtest;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.helpers.AppHelpers;

import app.helpers.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefsHolder;

public final class DialogDismissListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                closeDialog(this.dialog, it);
                return;
            case 1:
                closeRateUsDialog(this.dialog, it);
                return;
            case 2:
                cancelDialog(this.dialog, it);
                return;
            case 3:
                submitRateUs(this.dialog, it);
                return;
            default:
                dismissIfShowing(this.dialog, it);
                return;
        }
    }

    public final void closeRateUsDialog(Dialog rateUsDialog, View view) {
        rateUsDialog.dismiss();
    }

    public final void cancelDialog(Dialog dialog, View it) {
        dialog.dismiss();
    }

    // Opens the preferences on first use, then remembers that the rating was submitted.
    public final void submitRateUs(Dialog dialog, View it) {
        // The flag goes into the same shared preferences that the welcome screen reads, opened the
        // same way with the same name and private mode.
        if (PrefsHolder.pref == null) {
            Context context = AppContextHolder.getContext();
            if (PrefsHolder.pref == null) {
                PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE);
            }
        }
        SharedPreferences pref = PrefsHolder.pref;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
        }
        AppHelpers.putBoolean(pref, "isRateUsSucesfullySubmitted", true);
        dialog.dismiss();
    }

    public final void closeDialog(Dialog dialog, View it) {
        dialog.dismiss();
    }

    /**
     * Checks isShowing first, so a second click, or a dialog already closed elsewhere, is left
     * alone.
     */
    public final void dismissIfShowing(Dialog dialog, View it) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
