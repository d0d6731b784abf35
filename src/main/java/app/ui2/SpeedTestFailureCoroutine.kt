package app.ui2

import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest
import kotlinx.coroutines.delay
import util.CollectionUtils

// Coroutine to handle failure case in speed test
suspend fun speedTestFailureCoroutine(test: SpeedTest) {
    // Waits one second, then shows the snackbar and cancels the tests.
    delay(1000L)
    CollectionUtils.makeSnackbar(
        test.binding.root,
        "Failed to Connect to Server",
        0,
        test.viewLifecycleOwner,
        10
    ).i()
    test.cancelTests()
}
