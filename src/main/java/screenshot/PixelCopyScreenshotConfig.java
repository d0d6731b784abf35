package screenshot;

import app.config.ConfigTaskHandler;

import runtime.Intrinsics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * Holds the bitmap, canvas, callback, sensitive-view coordinate list and activity for one
 * screenshot step, with value equality over all five fields.
 */
public final class PixelCopyScreenshotConfig {
    public final Activity context;

    public final ConfigTaskHandler callback;

    public final Bitmap bitmap;

    public final Canvas canvas;

    public final ArrayList sensitiveViewCoordinates;

    public PixelCopyScreenshotConfig(Bitmap bitmap, Canvas canvas, ConfigTaskHandler callback, ArrayList sensitiveViewCoordinates, Activity context) {
        // Only context is checked for null; a null bitmap, canvas, callback or list would make
        // equals and hashCode throw.
        Intrinsics.checkNotNull(context, "context");
        this.bitmap = bitmap;
        this.canvas = canvas;
        this.callback = callback;
        this.sensitiveViewCoordinates = sensitiveViewCoordinates;
        this.context = context;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelCopyScreenshotConfig)) {
            return false;
        }
        PixelCopyScreenshotConfig pixelCopyScreenshotConfig = (PixelCopyScreenshotConfig) obj;
        // Context is compared with the null-tolerant Intrinsics.areEqual; the other four fields
        // call equals directly, so the list matches by its elements.
        return this.bitmap.equals(pixelCopyScreenshotConfig.bitmap) && this.canvas.equals(pixelCopyScreenshotConfig.canvas) && this.callback.equals(pixelCopyScreenshotConfig.callback) && this.sensitiveViewCoordinates.equals(pixelCopyScreenshotConfig.sensitiveViewCoordinates) && Intrinsics.areEqual(this.context, pixelCopyScreenshotConfig.context);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, i.e. (((bitmap*31 + canvas)*31
        // + callback)*31 + list)*31 + context, using the same fields as equals so equal configs
        // hash alike.
        return this.context.hashCode() + ((this.sensitiveViewCoordinates.hashCode() + ((this.callback.hashCode() + ((this.canvas.hashCode() + (this.bitmap.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PixelCopyScreenshotConfig(bitmap=" + this.bitmap + ", canvas=" + this.canvas + ", callback=" + this.callback + ", sensitiveViewCoordinates=" + this.sensitiveViewCoordinates + ", context=" + this.context + ")";
    }
}
