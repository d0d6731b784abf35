package com.google.android.gms.tasks;

/** Stand-in for the Play services Tasks API (not served by a registry): failure listener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
