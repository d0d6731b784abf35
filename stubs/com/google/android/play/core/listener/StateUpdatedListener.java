package com.google.android.play.core.listener;

/**
 * Stand-in for Play Core's state-update listener: onStateUpdate(state) receives each install state
 * that ConnectivityReceiver kind 4 builds.
 */
public interface StateUpdatedListener<StateT> {
    void onStateUpdate(StateT state);
}
