package app.banner;

import android.view.View;

/**
 * The inline adaptive banner ("RB") the native presenter shows beside some native layouts; kept
 * once loaded, and hidden and shown with the native ads as fragments change.
 */
public final class BannerViewHolder {
    public static View bannerView;

    private BannerViewHolder() {
    }
}
