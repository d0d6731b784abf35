/*
 * Records a collapsible banner impression for one AdView: it counts it for the rate calculator,
 * marks its placementMap entry, sends revenue tracking after one second, then clears the shared
 * cached view. As a suspend (CoroutineScope) -> Unit, it can be passed straight to launch.
 */
package app.ads2

import app.ads.InterstitialManager
import app.ads3.NativeAdManager
import app.models.AdType
import app.returncheck.ReturnCheckTracker
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CollapsibleBannerReporter(
    private val adView: AdView,
    private val adTag: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = report()

    suspend fun report() {
        InterstitialManager.getRateCalculator().recordImpression(AdType.COLLAPSABLE_BANNER)

        val collapsibleBannerData = CollapsibleBannerHelper.placementMap[adView]

        if (collapsibleBannerData == null) {
            CollapsibleBannerHelper.cachedAdView = null
        } else {
            collapsibleBannerData.impressionRegistered = true

            // delay is cancellable, so cancelling here skips tracking and the cache clear while
            // impressionRegistered stays true.
            delay(1000)

            ReturnCheckTracker.trackAdImpression(
                "ASE_CB_Imp_" + adTag,
                collapsibleBannerData.revenue ?: 0.0,
                NativeAdManager.callingPlaceName ?: "",
                collapsibleBannerData.currencyCode ?: "",
                collapsibleBannerData.precisionType.toString()
            )

            CollapsibleBannerHelper.cachedAdView = null
        }
    }
}
