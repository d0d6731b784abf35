/*
 * Sets up edge-to-edge on old API levels using window flags alone.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import compat.BaseCompat;

/** Edge-to-edge below API 26: no light navigation-bar icons there, so both bars are translucent. */
public final class BarsLegacy extends BaseCompat {
    /**
     * Replaces BaseCompat.setUp without calling it, so the bar styles, view and dark flags are
     * ignored and no bar colours or icon appearance are set.
     */
    @Override
    public final void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
