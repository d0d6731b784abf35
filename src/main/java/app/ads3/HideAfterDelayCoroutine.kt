package app.ads3

import app.ads.AdStore
import kotlinx.coroutines.delay

/**
 * Clears the shared ad flag two seconds after it was raised.
 */
internal suspend fun hideAfterDelayCoroutine() {
    delay(2_000L)                    // wait 2 s
    AdStore.adFlow.value = false     // update shared flow
}
