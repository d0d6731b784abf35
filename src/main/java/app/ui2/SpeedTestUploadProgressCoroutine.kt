package app.ui2

import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest
import kotlinx.coroutines.delay

// Coroutine for updating the upload speed progress in the speed test UI.
// Moves the gauge, waits briefly and updates the status text.
private suspend fun speedTestUploadProgressCoroutine(test: SpeedTest) {
    // Update the gauge with the current upload speed
    test.binding.speedView.speedTo(test.uploadTest.currentSpeed().toFloat(), 50L)
    // Lets the 50 ms gauge animation finish before the text changes.
    delay(60L)

    // Update the status text with the formatted upload speed
    test.binding.floatText.apply {
        // currentSpeed() is read again here, so the text can differ from the gauge value.
        text = test.getString(
            2132017497,
            test.speedFormat.format(test.uploadTest.currentSpeed())
        )
    }
}
