package app.ui2

import android.util.Log
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest

// Coroutine that runs the speed test against the server list, logging any failure
private suspend fun speedTestRetryCoroutine(test: SpeedTest) {
    try {
        // Any exception from the run is only logged, not rethrown.
        test.runTests(test.listOfServers, 0, 0)
    } catch (e: Exception) {
        Log.d(test.TAG, "startTest: startTestv", e)
    }
}
