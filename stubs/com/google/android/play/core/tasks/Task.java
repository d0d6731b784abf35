package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's Task (the Play in-app update library is not served here): a task that
 * is already complete, with its result or its failure. Listeners added to it run at once.
 */
public final class Task<T> {
    private final T result;
    private final Exception failure;

    private Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forFailure(Exception failure) {
        return new Task<>(null, failure);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
