package app.ads

import android.content.Context
import ads.appopen.AppOpenHelper

/**
 * The first ad loads, started by the startup delay once the app has settled: the interstitial
 * (only when none is cached) and the app-open ad.
 */
fun loadAds(context: Context) {
    InterstitialManager.preload(context)
    AppOpenHelper.loadAd(context, null)
}
