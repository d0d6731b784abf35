/*
 * A single-step coroutine body: invoke makes a fresh instance through create, bound to the same
 * FourgSettings, and runs invokeSuspend right away, which never suspends. It inflates the rate-us
 * layout on the fragment's activity and shows it in a new Dialog. It then wires the four buttons
 * in the same way as the dashboard's rate-us dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;

import app.feedback.FeedbackBinding;
import app.speedtest.DialogActionListener;
import app.speedtest.DialogDismissListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.fragments.FourgSettings;
import views.RateUsDialogBinding;

/**
 * The rate-us dialog of the 4G settings screen, launched by FourgSettingsAction kind 0 once the
 * counters allow it: the dashboard's rate-us dialog (stars, four or more to the in-app review,
 * fewer to the feedback form sent by e-mail).
 */
public final class ShowRatingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FourgSettings settings;

    /**
     * Arity 2 matches the Function2 shape: a scope and a continuation.
     */
    public ShowRatingDialogCoroutine(FourgSettings settings, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowRatingDialogCoroutine(this.settings, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowRatingDialogCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure the coroutine was resumed with, before any view work starts.
        ResultKt.throwOnFailure(result);
        // requireActivity throws IllegalStateException if the fragment has left its activity by
        // the time this runs.
        FragmentActivity activity = this.settings.requireActivity();
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_rate_us, null, false);
        RateUsDialogBinding binding = new RateUsDialogBinding(content);
        FeedbackBinding feedback = new FeedbackBinding(content);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.show();
        // The rating bar is found in the content itself rather than taken from the binding.
        content.findViewById(R.id.dialogPositive).setOnClickListener(new DialogActionListener((AppCompatRatingBar) content.findViewById(R.id.ratingBar), activity, binding, dialog));
        content.findViewById(R.id.dialogNegative).setOnClickListener(new DialogDismissListener(dialog, 1));
        // The form's send and cancel buttons sit in the same content as the stars, so one dialog
        // holds both.
        content.findViewById(R.id.feedbackSend).setOnClickListener(new DialogClickListener(dialog, activity, feedback));
        content.findViewById(R.id.feedbackCancel).setOnClickListener(new DialogDismissListener(dialog, 0));
        return Unit.INSTANCE;
    }
}
