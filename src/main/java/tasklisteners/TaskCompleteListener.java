package tasklisteners;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import reviewwrapper.ReviewManagerWrapper;

/**
 * Completion of the in-app review request (kind 8): the review flow is over either way, shown or
 * refused, and onResponse goes on from there.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final ReviewManagerWrapper manager;
    public final FragmentActivity activity;
    public final Function0 onResponse;
    public final int kind;

    public TaskCompleteListener(ReviewManagerWrapper manager, FragmentActivity activity, Function0 onResponse, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.onResponse = onResponse;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.e("InAppReview", "review flow not available: " + task.getException());
        }
        this.onResponse.invoke();
    }
}
