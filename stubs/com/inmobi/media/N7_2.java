package com.inmobi.media;

import android.view.View;

/**
 * Stand-in for an InMobi SDK click handler of a native ad asset (the SDK is not served here):
 * a(target, asset, view) takes the click; the stand-in's ads have no click-through, so it does
 * nothing.
 */
public final class N7_2 {
    public static void a(N7_2 target, m7_2 asset, View view) {
    }
}
