package com.google.android.play.core.install;

/** Stand-in for Play in-app update's install progress listener; the install status is given as its code. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(int installStatus);
}
