package app.startup

import app.ads.loadAds
import nortanor.four4glte.only.networkmode.app.ApplicationClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * StartupDelayTask — waits five seconds, then starts loading ads in a new background scope.
 */
suspend fun startupDelay(context: ApplicationClass) {
    // Cancelling the caller during this five-second wait means the ad load is never started.
    delay(5000L)
    // A new scope not tied to the caller, so the load keeps running after the caller is cancelled.
    CoroutineScope(Dispatchers.IO).launch {
        loadAds(context)
    }
}
