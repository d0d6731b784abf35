package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge from API 28: content also extends into the cutout on the short edges. */
public class BarsApi28 extends BarsApi26 {
    @Override
    public void applyCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
