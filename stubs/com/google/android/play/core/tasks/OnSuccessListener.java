package com.google.android.play.core.tasks;

/** Stand-in for Play Core's success listener (see Task). */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
