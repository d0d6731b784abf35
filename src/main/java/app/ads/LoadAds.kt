package app.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The ads' start, run by the startup delay once the app has settled (AdLoadCoroutine): the first
 * full-screen ad loads, and the collectors of the native ad's impressions and clicks.
 */
fun loadAds(context: Context) {
    CoroutineScope(Dispatchers.IO).launch(block = AdLoadCoroutine(context, null) as suspend CoroutineScope.() -> Unit)
}
