package app.adaptive

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads2.AdPaidEventListener
import app.banner.BannerViewHolder
import app.models.CustomDataClass
import banner.BannerCache
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The inline adaptive banner's load result: a loaded banner is kept in BannerViewHolder, its paid
 * events recorded in BannerCache, and shown in the container that asked for it; either way the
 * request is over.
 */
class AdaptiveBannerListener(
    private val container: FrameLayout,
    private val adView: AdView,
    private val activity: FragmentActivity,
    private val screenName: String
) : AdListener() {

    override fun onAdLoaded() {
        AdaptiveBannerState.isLoading.value = false
        BannerViewHolder.bannerView = adView
        BannerCache.placements[adView] = CustomDataClass(adView.responseInfo?.mediationAdapterClassName)
        adView.setOnPaidEventListener(AdPaidEventListener(adView, 1))
        if (!activity.isDestroyed) {
            container.removeAllViews()
            container.addView(adView)
            adView.visibility = View.VISIBLE
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdaptiveBannerState.isLoading.value = false
    }
}
