package com.google.android.gms.tasks;

/** Stand-in for the Play services Tasks API (not served by a registry): completion listener. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
