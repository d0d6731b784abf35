package com.inmobi.media;

import android.view.View;

/**
 * Stand-in for an InMobi SDK click handler of its native ad views (the SDK is not served here):
 * a(target, view) takes the click; the stand-in's native ads have no click-through, so it does
 * nothing.
 */
public final class O6_2 {
    public static void a(O6_2 target, View view) {
    }
}
