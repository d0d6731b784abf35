/*
 * Receives the result code of a PixelCopy request. Mode 0 hands the target, the C9 renderer and
 * the result to C9.a. Mode 1 works on a screenshot config: on success it paints overlay windows of
 * layout type 2 onto the config's canvas, dims everything and repaints the last one, then fills
 * each mask rectangle. In every case, success or not, it passes the capture to the config
 * callback.
 */
package app.ads.dispatch;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import capture.OverlayHost;
import overlay.OverlayInfo;
import overlay.OverlayProvider;
import screenshot.PixelCopyScreenshotConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles a finished pixel copy. Mode 0 forwards the result; mode 1 draws window overlays
 * and filled rectangles onto the captured canvas, then hands the capture on.
 */
public final class OverlayCaptureListener
        implements android.view.PixelCopy.OnPixelCopyFinishedListener {

    public OverlayCaptureListener(capture.OverlayHost overlayHost, screenshot.PixelCopyScreenshotConfig config, com.google.android.material.datepicker.c_2 ignored) {
        mode = 1;
        this.owner = overlayHost;
        this.data = config;
    }

    public OverlayCaptureListener(runtime.RenderTarget target, com.inmobi.media.C9 renderer) {
        mode = 0;
        this.owner = target;
        this.data = renderer;
    }

    public final int mode;
    public final Object owner;
    public final Object data;

    @Override
    public final void onPixelCopyFinished(int result) {
        switch (mode) {
            case 0:
                com.inmobi.media.C9.a((runtime.RenderTarget) owner, (com.inmobi.media.C9) data, result);
                break;
            default:
                {
                    OverlayHost host = (OverlayHost) owner;
                    PixelCopyScreenshotConfig config = (PixelCopyScreenshotConfig) data;
                    if (result == android.view.PixelCopy.SUCCESS) {
                        Activity activity = config.activity;
                        // If the provider throws, an empty list is used, so the capture still goes
                        // ahead without overlays.
                        OverlayProvider provider = (OverlayProvider) host.overlayProvider;
                        List overlays;
                        try {
                            overlays = provider.getOverlays(activity);
                        } catch (Exception e) {
                            overlays = new ArrayList<>();
                        }
                        Canvas canvas = config.canvas;
                        if (!overlays.isEmpty()) {
                            try {
                                Iterator iterator = overlays.iterator();
                                OverlayInfo lastDrawn = null;
                                while (iterator.hasNext()) {
                                    OverlayInfo overlay = (OverlayInfo) iterator.next();
                                    // Only overlays whose window type is 2 are drawn, in list
                                    // order, and lastDrawn ends up as the last such overlay.
                                    if (overlay.layoutParams.type == 2) {
                                        OverlayHost.drawOverlay(canvas, overlay);
                                        lastDrawn = overlay;
                                    }
                                }
                                // Dim everything drawn so far, then draw the last overlay again on top.
                                if (lastDrawn != null) {
                                    // dimAmount in 0 to 1 is scaled to an alpha of 0 to 255. For
                                    // example, 0.6 gives (int) 153.0 = 153, a black layer at 60
                                    // percent over everything drawn so far.
                                    canvas.drawColor(Color.argb((int) (lastDrawn.layoutParams.dimAmount * 255.0F), 0, 0, 0));
                                    OverlayHost.drawOverlay(canvas, lastDrawn);
                                }
                            } catch (Exception e) {
                            }
                        }
                        ArrayList<RectF> maskRects = config.maskRects;
                        // Mask rectangles are filled solid red after the overlays, so they cover
                        // whatever lies beneath them, overlays included.
                        if (!maskRects.isEmpty()) {
                            Paint paint = new Paint();
                            paint.setColor(Color.RED);
                            paint.setStrokeWidth(3.0F);
                            paint.setStyle(Paint.Style.FILL);
                            for (RectF rect : maskRects) {
                                canvas.drawRect(rect, paint);
                            }
                        }
                    }
                    // Runs for failed copies too, so the callback fires either way. On failure the
                    // capture is passed on with no overlays or masks drawn.
                    config.callback.onCaptured(config.capture);
                }
                break;
        }
    }
}
