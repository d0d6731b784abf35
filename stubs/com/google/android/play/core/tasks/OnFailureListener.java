package com.google.android.play.core.tasks;

/** Stand-in for Play Core's failure listener (see Task). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
