package edgetoedge;

import kotlin.jvm.functions.Function1;

/**
 * The look of one system bar: its scrim colour on a light and on a dark background, and the
 * function telling from the resources whether the background is dark.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int getScrim(boolean dark) {
        return dark ? this.darkScrim : this.lightScrim;
    }
}
