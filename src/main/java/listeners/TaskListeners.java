package listeners;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * A task listener that hands the task's outcome to a callback: kind 27 the result of a success,
 * kind 28 the exception of a failure.
 */
public final class TaskListeners implements OnSuccessListener<Object>, OnFailureListener {
    public final Function1 callback;
    public final int kind;

    public TaskListeners(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        callback.invoke(e);
    }
}
