package com.google.android.gms.tasks;

/** Stand-in for the Play services Tasks API (not served by a registry): success listener. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
