package app.ads3;

import T7.m0_2;
import T7.y;
import adlayout.AdPlacement;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import app.helpers.AppContextHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import T7.g0_2;
import adconfig.AdSettings;
import adlayout.NativeLayoutType;
import app.ads2.CollapsibleBannerHelper;
import androidx.fragment.app.H_2;
import androidx.lifecycle.E_2;

/**
 * NativeAdManager's collapsible-banner parts (showCombineAd's cases for ordinals 25 and 26, and
 * the banner's part in hiding and showing the ads) and the flow's cleanup lambda, kept here
 * verbatim until the collapsible banner (app/ads2) compiles; then they go back into
 * NativeAdManager. Stays on the excluded list.
 */
final class NativeAdManagerScreens {

    public static final c2.f_2 cleanupAction;

    static {
        cleanupAction = new c2.f_2(adStateFlow, 22);
    }

    static void hideBanner() {
        View bannerView = CollapsibleBannerHelper.bannerView;
        if (bannerView != null) {
            bannerView.setVisibility(4);
        }
    }

    static void showBanner() {
        View bannerView = CollapsibleBannerHelper.bannerView;
        if (bannerView != null) {
            bannerView.setVisibility(0);
        }
    }

    /** showCombineAd's collapsible banner cases, for its switch on the native layout type. */
    static void showCollapsibleBanner(H_2 activity, FrameLayout frameLayout, String str, androidx.lifecycle.w_2 lifecycleOwner, NativeLayoutType nativeLayoutType) {
        switch (nativeLayoutType.ordinal()) {
            case 25:
                m0_2 job = CollapsibleBannerHelper.loadJob;
                // The caller's placement is replaced by a fixed TOP; case 26 uses BOTTOM.
                CollapsibleBannerHelper.showCollapsibleBanner(activity, frameLayout, str, AdPlacement.TOP, lifecycleOwner, 32);
                return;
            case 26:
                m0_2 job2 = CollapsibleBannerHelper.loadJob;
                CollapsibleBannerHelper.showCollapsibleBanner(activity, frameLayout, str, AdPlacement.BOTTOM, lifecycleOwner, 32);
                return;
        }
    }
}
