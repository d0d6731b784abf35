package edgetoedge;

import android.graphics.Color;

/** The navigation bar's default scrims: translucent white on light, translucent near-black on dark. */
public final class DefaultScrims {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private DefaultScrims() {
    }
}
