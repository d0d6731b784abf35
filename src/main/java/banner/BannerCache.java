package banner;

import com.google.android.gms.ads.AdView;

import java.util.LinkedHashMap;

import app.models.CustomDataClass;

/**
 * The inline adaptive ("RB") banners that loaded, each with its revenue record: AdaptiveBannerListener
 * puts them, AdPaidEventListener's other kinds fill in their paid events.
 */
public final class BannerCache {
    public static final LinkedHashMap<AdView, CustomDataClass> placements = new LinkedHashMap<>();

    private BannerCache() {
    }
}
