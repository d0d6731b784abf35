package com.google.android.gms.tasks;

/** Stand-in for the Play services Tasks API (not served by a registry): a step after a task. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
