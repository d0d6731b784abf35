// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width, about a tenth of it high (50..90 dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width / 10)));
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, Math.max(50, maxHeight));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightInPixels(Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density);
    }

    public int getWidthInPixels(Context context) {
        return (int) (width * context.getResources().getDisplayMetrics().density);
    }
}
