package app.ui2

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.speedtest.serverListFetcher
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SpeedTestServer
import speedtest.ConfigThread

/**
 * Coroutine for fetching server list and starting the speed test.
 * Handles server fetching, failure UI and test execution.
 */
suspend fun speedTestRunCoroutine(test: SpeedTest) {
    // Fetch servers and assign to test object
    test.listOfServers = withContext(Dispatchers.IO) {
        // Each run starts from an empty list.
        val servers = arrayListOf<SpeedTestServer>()
        serverListFetcher(servers)
    }

    // Handle empty server list and update UI for failure case
    if (test.listOfServers.isEmpty()) {
        test.viewLifecycleOwner.apply {
            // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed.
            lifecycleScope.launch {
                speedTestFailureCoroutine(test)
            }
        }
        return
    }

    // Start the config thread, replacing it with a new one once it has been started
    if (test.lock.state == Thread.State.TERMINATED) {
        if (test.lock.isAlive) {
            test.lock.apply {
                interrupt()
                start()
            }
        } else {
            // A Thread can be started only once, so a terminated one is replaced.
            test.lock = ConfigThread(0).apply {
                start()
            }
        }
    } else {
        // start() throws IllegalThreadStateException if this thread was already started.
        if (test.lock.state != Thread.State.NEW) test.lock = ConfigThread(0)
        test.lock.start()
    }

    // Wait for configuration update
    delay(1000L)

    // If no configuration has arrived, hand over to the config failure coroutine
    if (test.lock.result == null) {
        // The config thread gets one second; a later result counts as failure.
        test.viewLifecycleOwner.apply {
            lifecycleScope.launch {
                speedTestConfigFailureCoroutine(test)
            }
        }
        return
    }

    // Attempt to run tests, handle exceptions
    try {
        // Exceptions are only logged, not rethrown.
        test.runTests(test.listOfServers, 0, 0)
        // The run has ended: score it and open the result screen.
        withContext(Dispatchers.Main) { speedTestCompletionCoroutine(test) }
    } catch (e: Exception) {
        Log.d(test.TAG, "invoke: ", e)
    }
}
