package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge from API 30: content extends into the cutout on every edge. */
public final class BarsApi30 extends BarsApi29 {
    @Override
    public final void applyCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
