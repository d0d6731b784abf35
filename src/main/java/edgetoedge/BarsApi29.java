package edgetoedge;

import android.view.View;
import android.view.Window;

/** Edge-to-edge from API 29: the system adds no contrast scrim of its own over the bars. */
public class BarsApi29 extends BarsApi28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
