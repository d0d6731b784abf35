/*
 * Handles the confirm clicks of two dialogs, chosen by which constructor built the listener: the
 * theme dialog constructor sets kind 0, the rate-us constructor sets kind 1, and onClick sends any
 * nonzero kind to the rating handler. The shared action, data and dialog fields hold different
 * types per kind, so each static handler casts them back. The theme handler switches the app theme
 * through MainActivity and recreates it. The rating handler either reveals a feedback form or
 * requests an in-app review, whose result reaches a TaskCompleteListener.
 */
package app.speedtest;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Locale;

import binding.ThemeDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import ratecallbacks.RatingCallback;
import review.ReviewClient;
import review.ReviewFailure;
import review.ReviewRequestTask;
import reviewerrors.ReviewErrors;
import reviewservice.ReviewLogger;
import reviewservice.ServiceBinder;
import reviewservice.ServiceTask;
import reviewwrapper.ReviewManagerWrapper;
import tasklisteners.TaskCompleteListener;
import textutils.Strings;
import theme.ThemeMode;
import views.RateUsDialogBinding;

public final class DialogActionListener implements View.OnClickListener {

    public final int kind;
    public final Object action;
    public final FragmentActivity activity;
    /**
     * Holds the current ThemeMode for kind 0 and the RateUsDialogBinding for kind 1.
     */
    public final Object data;
    public final Dialog dialog;

    public DialogActionListener(ThemeDialogBinding binding, Dialog dialog, ThemeMode currentMode, FragmentActivity activity) {
        this.kind = 0;
        this.action = binding;
        this.dialog = dialog;
        this.data = currentMode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                applySelectedTheme(this);
                return;
            default:
                handleRating(this);
                return;
        }
    }

    public DialogActionListener(AppCompatRatingBar ratingBar, FragmentActivity activity, RateUsDialogBinding binding, Dialog dialog) {
        this.kind = 1;
        this.action = ratingBar;
        this.activity = activity;
        this.data = binding;
        this.dialog = dialog;
    }

    /**
     * A choice equal to the current mode skips all work, so recreate runs only on a real change;
     * with neither button checked (id -1) nothing changes, and the dialog is dismissed on every
     * path.
     */
    public final static void applySelectedTheme(DialogActionListener listener) {
        ThemeMode mode;
        int selectedId = ((RadioGroup) ((ThemeDialogBinding) listener.action).radioGroup).getCheckedRadioButtonId();
        if (selectedId == R.id.rbtnDark) {

            mode = ThemeMode.Dark;
            if (listener.data != mode) {
                // The cast requires the dialog to have been shown from MainActivity; any other
                // activity throws ClassCastException here.
                MainActivity mainActivity = (MainActivity) listener.activity;
                mainActivity.applyTheme(mode);
                mainActivity.recreate();
            }
        } else if (selectedId == R.id.rbtnLight) {
            mode = ThemeMode.Light;
            if (listener.data != mode) {
                MainActivity mainActivity = (MainActivity) listener.activity;
                mainActivity.applyTheme(mode);
                mainActivity.recreate();
            }
        }
        listener.dialog.dismiss();
    }

    // Low ratings show the feedback form; four stars or more start the in-app review flow.
    public final static void handleRating(DialogActionListener listener) {
        // getRating returns a float that the cast cuts toward zero, so 3.5 stars counts as 3 and
        // shows the feedback form, while 4.0 starts the review flow.
        int rating = (int) ((AppCompatRatingBar) listener.action).getRating();
        RateUsDialogBinding binding = (RateUsDialogBinding) listener.data;
        if (rating < 4) {
            // Swaps the rating layout for the feedback layout inside the same dialog, which stays
            // open.
            binding.feedbackLayout.setVisibility(View.VISIBLE);
            binding.ratingLayout.setVisibility(View.GONE);
        } else {
            Dialog dialog = listener.dialog;

            // Falls back to the activity itself when getApplicationContext returns null.
            Context context = listener.activity.getApplicationContext();
            if (context == null) {
                context = listener.activity;
            }

            ReviewClient manager = new ReviewClient(context);
            RatingCallback onResponse = new RatingCallback(0, binding, dialog);
            ReviewManagerWrapper wrapper = new ReviewManagerWrapper(manager);
            ReviewClient client = (ReviewClient) wrapper.manager;
            Object[] logArgs = new Object[1];
            logArgs[0] = client.packageName;
            ReviewLogger logger = ReviewClient.logger;
            logger.info("requestInAppReview (%s)", logArgs);
            ServiceBinder binder = client.binder;
            Task task;
            if (binder == null) {
                // Without the Play Store the request fails with error code -1.
                Object[] noArgs = new Object[0];
                // The message is written only when Log.ERROR is enabled for the tag.
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore",
                            ReviewLogger.format(logger.tag,
                            "Play Store app is either not installed or not the official version", noArgs));
                }
                Locale locale = Locale.getDefault();
                Integer errorCode = -1;
                HashMap errorNames = ReviewErrors.names;
                // The error name and reference anchor are appended only when ReviewErrors.names
                // has an entry for -1; otherwise the text after the colon is empty.
                String message = String.format(locale, "Review Error(%d): %s", errorCode,
                        !errorNames.containsKey(errorCode) ? ""
                        : Strings.concat((String) errorNames.get(errorCode),
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        (String) ReviewErrors.anchors.get(errorCode), ")"));
                Status status = new Status(-1, message);
                // Returns an already failed task instead of throwing, so the same completion
                // listener sees the failure.
                task = Tasks.forException(new ReviewFailure(status));
            } else {
                // One completion source fills both source arguments of each object; the request is
                // posted to the binder's handler and runs later on that handler's thread, and the
                // listener waits on this source's task.
                TaskCompletionSource source = new TaskCompletionSource<>();
                ReviewRequestTask request = new ReviewRequestTask(client, source, source);
                ServiceTask serviceTask = new ServiceTask(binder, source, source, request);
                binder.getHandler().post(serviceTask);
                task = source.getTask();
            }
            Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
            // Attached on both paths, so the listener runs with either the failed task or the
            // posted request's outcome.
            task.addOnCompleteListener(new TaskCompleteListener(wrapper, listener.activity, onResponse, 8));
        }
    }
}
