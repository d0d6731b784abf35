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
 * NativeAdManager's screen entry points (showCombineAd, loadAndShowNativeAd), the collapsible
 * banner's part in hiding and showing the ads, and the flow's cleanup lambda, kept here verbatim
 * until the native presenter, the layout-type function and the collapsible banner compile; then
 * they go back into NativeAdManager. Stays on the excluded list.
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

    public static void showCombineAd(H_2 activity, FrameLayout frameLayout, String str, AdPlacement placement, androidx.lifecycle.w_2 lifecycleOwner, int flags) {
        NativeLayoutType nativeLayoutType;
        nativeLayoutType = com.bumptech.glide.c_2.a0(str, placement);
        Log.d("NativeAdChecks", "showCombineAd: getLayoutType-->> " + nativeLayoutType.name());
        currentLayoutName = nativeLayoutType.name();
        // Ordinals 1 to 12 load a native ad, 25 and 26 show a collapsible banner, and the other
        // listed values show nothing. Any unlisted ordinal throws.
        switch (nativeLayoutType.ordinal()) {
            case 0:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                loadAndShowNativeAd(activity, frameLayout, str, placement);
                return;
            case 25:
                m0_2 job = CollapsibleBannerHelper.loadJob;
                // The caller's placement is replaced by a fixed TOP; case 26 uses BOTTOM.
                CollapsibleBannerHelper.showCollapsibleBanner(activity, frameLayout, str, AdPlacement.TOP, lifecycleOwner, 32);
                return;
            case 26:
                m0_2 job2 = CollapsibleBannerHelper.loadJob;
                CollapsibleBannerHelper.showCollapsibleBanner(activity, frameLayout, str, AdPlacement.BOTTOM, lifecycleOwner, 32);
                return;
            default:
                throw new C4.m_2(0);
        }
    }

    /**
     * Two paths, each cancelling its previous job first so only one runs. Unless the status reads
     * FALSE, the cached ad is shown and refreshJob relaunched. Otherwise a new loadJob is
     * launched.
     */
    public static void loadAndShowNativeAd(H_2 activity, FrameLayout frameLayout, String str, AdPlacement placement) {
        if (AdSettings.values.adsDisabled) {
            isAdHidden = true;
            return;
        }
        Log.v("uslesss", "onBoardingAppLanguageSelection: ");
        callingPlaceName = str;
        adPlacement = placement;
        // Created once, with the first activity passed here; later calls reuse it even from
        // another activity.
        if (adRefreshManager == null) {
            adRefreshManager = new AdRefreshManager(activity);
        }
        Object status = AdSettings.statusLiveData.e;
        // A value equal to E_2.k counts as null, so an unset status takes the display path. Only
        // an explicit FALSE launches AdLaunchCoroutine.
        if (!I7.h_2.a(status == E_2.k ? null : status, Boolean.FALSE)) {
            adContainer = frameLayout;
            g0_2 job = refreshJob;
            if (job != null) {
                job.a(null);
            }
            getAdRefreshManager().resetTimer();
            getAdRefreshManager().startRefreshTimer();
            NativeAd nativeAd = AppContextHolder.nativeAd;
            if (nativeAd != null) {
                setNativeAd(nativeAd);
            }
            isNativeAdShown = true;
            refreshJob = y.n(y.a(Y7.o_2.a), null, 0, new NativeAdDisplayCoroutine(activity, frameLayout, str, placement, null), 3);
            return;
        }
        g0_2 job2 = loadJob;
        if (job2 != null) {
            job2.a(null);
        }
        loadJob = y.n(y.a(Y7.o_2.a), null, 0, new AdLaunchCoroutine(activity, frameLayout, str, placement, null), 3);
    }
}
