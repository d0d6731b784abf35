/*
 * Runs once a remote config fetch is done. The five ad unit ids in the shared AdConfig are
 * replaced in a single copy, each read by its key with the current id passed as the default
 * argument.
 */
package app.startup

import android.util.Log
import app.ads.AdConfig
import app.helpers.UtilityHelpers
import nortanor.four4glte.only.networkmode.app.activities.MainActivity

/** What follows the remote config fetch: the ad unit ids it stored go into the ad settings. */
object StartupActions {
    @JvmStatic
    fun onRemoteConfigLoaded(activity: MainActivity?) {
        // copy keeps every other AdConfig field as it is, and the assignment replaces the whole
        // instance at once.
        AdConfig.adConfig = AdConfig.adConfig.copy(
            adId = UtilityHelpers.getStringPrefOrDefault("AppOpen_ID_01_4g", AdConfig.adConfig.adId),
            interstitialID = UtilityHelpers.getStringPrefOrDefault("Inter_ID_01_4g", AdConfig.adConfig.interstitialID),
            nativeAdUnitId = UtilityHelpers.getStringPrefOrDefault("Native_ID_01_4g", AdConfig.adConfig.nativeAdUnitId),
            collapsibleBannerAdUnitId = UtilityHelpers.getStringPrefOrDefault("C_Banner_ID_4g", AdConfig.adConfig.collapsibleBannerAdUnitId),
            adaptiveBannerAdUnitId = UtilityHelpers.getStringPrefOrDefault("RB_Banner_ID_4g", AdConfig.adConfig.adaptiveBannerAdUnitId)
        )
        // Only the interstitial id is logged.
        Log.d("remoteConfig", "ad ids applied: " + AdConfig.adConfig.interstitialID)
    }
}
