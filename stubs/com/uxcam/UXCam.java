package com.uxcam;

import android.util.Log;

import a6.b_2;

/**
 * Stand-in for the UXCam session-recording SDK (not served by any registry): starting a session
 * keeps the configuration and logs it; nothing is recorded or sent.
 */
public final class UXCam {
    private static b_2 configuration;

    private UXCam() {
    }

    public static void startWithConfiguration(b_2 config) {
        configuration = config;
        Log.d("UXCam", "session started for key " + config.appKey);
    }
}
