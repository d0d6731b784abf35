package review;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core review's request step, run on the service binder's handler. Without a
 * Play Store service it answers that no review can be shown.
 */
public final class ReviewRequestTask implements Runnable {
    public final ReviewClient client;
    public final TaskCompletionSource source;
    public final TaskCompletionSource result;

    public ReviewRequestTask(ReviewClient client, TaskCompletionSource source, TaskCompletionSource result) {
        this.client = client;
        this.source = source;
        this.result = result;
    }

    @Override
    public final void run() {
        this.result.trySetException(new IllegalStateException("Play Store review service not available"));
    }
}
