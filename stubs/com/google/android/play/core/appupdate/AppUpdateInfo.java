package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play in-app update's AppUpdateInfo: what the store knows of a newer version. The
 * stand-in's store has none, so updateAvailability() is UPDATE_NOT_AVAILABLE.
 */
public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
