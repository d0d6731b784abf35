package com.google.android.gms.tasks;

/** Stand-in for the Play services Tasks API (not served by a registry): a step after a success. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
