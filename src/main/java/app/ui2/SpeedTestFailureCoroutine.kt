/*
 * After a one-second pause, shows a long snackbar saying the server connection failed and then
 * cancels the speed test's tests.
 */
package app.ui2

import com.google.android.material.snackbar.Snackbar
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest
import kotlinx.coroutines.delay
import utils.snackBar

// Coroutine to handle failure case in speed test
suspend fun speedTestFailureCoroutine(test: SpeedTest) {
    delay(1000L)
    test.binding.root.snackBar(
        "Failed to Connect to Server",
        Snackbar.LENGTH_LONG,
        test.viewLifecycleOwner,
    ).show()
    test.cancelTests()
}
