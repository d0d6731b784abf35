package compat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import edgetoedge.BarStyle;

/**
 * Edge-to-edge set-up of an activity's window (the guide overlay's): content drawn behind the
 * system bars, each bar given its style's scrim and icons that contrast with it. The edgetoedge
 * Bars* classes adjust it per API level.
 */
public abstract class BaseCompat {
    /** The activity on screen (MainActivity sets itself at the end of onCreate). */
    public static android.app.Activity currentActivity;

    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }

    /** How the window lays out around a display cutout; before API 28 there is nothing to set. */
    public void applyCutoutMode(Window window) {
    }
}
