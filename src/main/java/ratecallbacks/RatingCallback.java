package ratecallbacks;

import android.app.Dialog;

import app.helpers.UtilityHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import views.RateUsDialogBinding;

/**
 * What the rate-us dialog does once the in-app review flow is over (kind 0): the rating counts as
 * submitted ("isRateUsSucesfullySubmitted"), and the dialog closes.
 */
public final class RatingCallback implements Function0 {
    public final int kind;
    public final RateUsDialogBinding binding;
    public final Dialog dialog;

    public RatingCallback(int kind, RateUsDialogBinding binding, Dialog dialog) {
        this.kind = kind;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        UtilityHelpers.putBooleanPref("isRateUsSucesfullySubmitted", true);
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
