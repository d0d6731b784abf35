/*
 * Shows an anchored collapsible AdMob banner in a caller's FrameLayout and reuses one AdView held
 * in shared static state. showBanner restarts the coroutine that runs CollapsibleBannerLoader and
 * puts a shimmer placeholder in the container. It then moves the cached AdView in, or, if none is
 * cached and loadingState shows no load in flight, builds and requests a new one.
 * CollapsibleBannerReporter reads placementMap and clears cachedAdView after an impression.
 */
package app.ads2

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.billing.ShimmerObserver
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.ads.AdStore
import analytics.Analytics
import app.ads.AdConfig
import app.models.CustomDataClass
import banner.BannerLoadRequest
import nortanor.four4glte.only.networkmode.app.R
import placement.AdPosition

object CollapsibleBannerHelper {
    /**
     * Set before the new view's load is even requested, so while it stays set, later showBanner
     * calls move this view into their container instead of requesting another.
     */
    @JvmField
    var cachedAdView: AdView? = null
    @JvmField
    var loadJob: Job? = null
    @JvmField
    var currentAdView: AdView? = null
    @JvmField
    var clickLogged: Boolean = false
    @JvmField
    val loadingState = MutableStateFlow(false)
    @JvmField
    val visibilityState = MutableStateFlow(false)
    /**
     * CollapsibleBannerReporter looks up its own AdView here, and a missing entry makes it skip
     * impression tracking.
     */
    @JvmField
    val placementMap: LinkedHashMap<AdView?, CustomDataClass?> = LinkedHashMap<AdView?, CustomDataClass?>()



    fun showShimmerPlaceholder(activity: FragmentActivity, parentContainer: FrameLayout) {
        currentAdView?.let { oldView ->
            (oldView.parent as? ViewGroup)?.removeView(oldView)
            oldView.destroy()
            currentAdView = null
        }

        parentContainer.removeAllViews()

        if (parentContainer.childCount == 0) {
            // The view is inflated with attachToRoot false and added explicitly. The cast throws
            // at runtime if the layout's root is not a ShimmerFrameLayout.
            val shimmerView = LayoutInflater.from(activity).inflate(R.layout.collapsible_banner_layout, parentContainer, false) as ShimmerFrameLayout
            parentContainer.addView(shimmerView)
            shimmerView.startShimmer()
        }
    }

    @JvmStatic
    fun showBanner(
        activity: FragmentActivity,
        parentContainer: FrameLayout,
        callingPlaceName: String,
        position: AdPosition,
        lifecycleOwner: LifecycleOwner? = null,
    ) {
        Log.i("CollapsableBannerHelper", "onShimmerShown")
        // Only the newest loader keeps collecting AppOpenAdEvents.adDismissed. The job lives in
        // its own Main scope with no parent, so this cancel is what stops the previous one.
        loadJob?.cancel()
        loadJob = CoroutineScope(Dispatchers.Main).launch {
           CollapsibleBannerLoader(activity, parentContainer, callingPlaceName, position).load()
        }
        val observer = ShimmerObserver(activity, parentContainer)
        lifecycleOwner?.lifecycle?.addObserver(observer)

        showShimmerPlaceholder(activity, parentContainer)
        if (!activity.isDestroyed) {

            val cachedView = cachedAdView
            if (cachedView != null) {
                Log.w("CollapsableBannerHelper", "showing Cached Ad $cachedView")
                (cachedView.parent as? ViewGroup)?.removeView(cachedView)
                parentContainer.removeAllViews()
                parentContainer.addView(cachedView)
                cachedView.visibility = View.VISIBLE
            } else {
                Log.w("CollapsableBannerHelper", "ad not cached. Loading ad")
                val loadRequest = BannerLoadRequest()
                loadRequest.activity = activity
                loadRequest.container = parentContainer
                loadRequest.callingPlaceName = callingPlaceName
                loadRequest.position = position

                // While a load is in flight, a second call makes no request and leaves only the
                // shimmer in its container.
                if (!loadingState.value) {
                    Analytics.logEvent(
                        "All_CB_Request",
                        "ad_id" to AdConfig.adConfig.collapsibleBannerAdUnitId,
                        "Ad_Track_SName" to (AdStore.returnCheckPreferences?.currentScreen ?: "")
                    )
                    Log.d("CollapsableBannerHelper", "onRequest")
                    loadingState.value = true

                    val adView = AdView(activity).apply {
                        this.adUnitId = AdConfig.adConfig.collapsibleBannerAdUnitId

                        // Calculate adaptive ad size
                        val display = activity.windowManager.defaultDisplay
                        val outMetrics = DisplayMetrics()
                        display.getMetrics(outMetrics)
                        val density = outMetrics.density
                        // For example, a 1080 px container at density 2.625 gives 411 dp. Before
                        // layout the width is 0, so the full screen width is used instead.
                        val containerWidth = parentContainer.width.takeIf { it != 0 }?.toFloat()
                            ?: outMetrics.widthPixels.toFloat()
                        val adWidth = (containerWidth / density).toInt()
                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
                        adListener = CollapsableBannerAdListener(parentContainer, loadRequest, this, callingPlaceName)
                    }

                    cachedAdView = adView

                    val extras = Bundle().apply {
                        // This extra tells AdMob which edge the expanded banner anchors to, and
                        // every position other than TOP maps to bottom.
                        putString("collapsible", if (position == AdPosition.TOP) "top" else "bottom")
                    }
                    val request = AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                    adView.loadAd(request)
                }
            }
        }
    }

}
