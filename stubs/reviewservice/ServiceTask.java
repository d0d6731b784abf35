/*
 * Runs the wrapped request on whichever thread calls run.
 */
package reviewservice;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core's service task: runs the request it wraps.
 */
public final class ServiceTask implements Runnable {
    public final ServiceBinder binder;
    public final TaskCompletionSource source;
    public final TaskCompletionSource result;
    public final Runnable request;

    public ServiceTask(ServiceBinder binder, TaskCompletionSource source, TaskCompletionSource result, Runnable request) {
        this.binder = binder;
        this.source = source;
        this.result = result;
        this.request = request;
    }

    @Override
    public final void run() {
        this.request.run();
    }
}
