/*
 * Suspends for one second, then sets the shared delayElapsed flag.
 */
package app.speedtest

import kotlinx.coroutines.delay
import state.AppFlags

class DelayedFlagTask() {

    suspend fun execute() {
        delay(1000L)

        AppFlags.delayElapsed = true
    }
}
