package com.uxcam;

import android.util.Log;

import com.uxcam.datamodel.UXConfig;

/**
 * Stand-in for the UXCam session-recording SDK (not served by any registry): starting a session
 * keeps the configuration and logs it; nothing is recorded or sent.
 */
public final class UXCam {
    private static UXConfig configuration;

    private UXCam() {
    }

    public static void startWithConfiguration(UXConfig config) {
        configuration = config;
        Log.d("UXCam", "session started for key " + config.appKey);
    }
}
