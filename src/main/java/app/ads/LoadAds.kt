package app.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The ads' start, run by the startup delay once the app has settled (AdLoadCoroutine): the first
 * full-screen ad loads, and the collectors of the native ad's impressions and clicks.
 */
fun loadAds(context: Context) {
    T7.y.n(CoroutineScope(Dispatchers.IO), null, 0, AdLoadCoroutine(context, null), 3)
}
