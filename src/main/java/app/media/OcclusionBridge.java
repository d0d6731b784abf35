/*
 * Exposes one method to WebView JavaScript that parses a JSON array string and hands it to UXCam
 * for occlusion on the next frame.
 */
package app.media;

import android.webkit.JavascriptInterface;

import com.uxcam.UXCam;

import org.json.JSONArray;
import org.json.JSONException;

public final class OcclusionBridge {
    @JavascriptInterface
    public void occludeRectsOnNextFrame(String str) {
        try {
            UXCam.occludeRectsOnNextFrame(new JSONArray(str));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
