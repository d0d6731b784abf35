package app.ui2

import analytics.Analytics
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import nortanor.four4glte.only.networkmode.app.R
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest
import config.ConfigData
import nettest.DownloadTest
import nettest.UploadTest

// Coroutine for handling the completion of the speed test.
// Updates UI, logs analytics, and navigates to the result screen if appropriate.
suspend fun speedTestCompletionCoroutine(test: SpeedTest) {
    // Reset the gauge after test completion
    test.binding.speedView.speedTo(0f)

    // Calculate the download, upload and ping scores and the weighted total
    val downloadScore = DownloadTest.score(test.downloadTest.value).toDouble()
    val uploadScore = UploadTest.score(test.uploadTest.value).toDouble()
    // Multiplying and then dividing by 0.1 leaves the latency unchanged, up to rounding: 42.0
    // stays 42.0.
    val pingScore = (test.pingTest.latency * 0.1 / 0.1)
    // Download carries 90% of the total and upload 10%: scores of 80 and 50 give 72 + 5 = 77.
    val weightedDownloadScore = ((downloadScore * 90) / 100)
    val weightedUploadScore = ((uploadScore * 10) / 100)
    val totalScore = weightedDownloadScore + weightedUploadScore

    // Store the test result
    test.uiState = InternetTestResult(
        pingScore,
        UploadTest.score(test.uploadTest.value),
        DownloadTest.score(test.downloadTest.value)
    )
    // The weighted total is kept in startTimeMillis and passed on as testScore.
    test.startTimeMillis = totalScore

    // Log analytics event for test completion
    Analytics.logEvent("st_test_completed")
    test.wasResumed = true

    // Navigate to the result screen if the current screen is the speed test
    val navController = NavHostFragment.findNavController(test)
    // Navigates only while still on the SpeedTest destination; a null destination skips
    // navigation.
    navController.currentDestination?.let { currentDestination ->
        when (currentDestination.id) {
            R.id.SpeedTest -> {
                val navControllerResult = NavHostFragment.findNavController(test)
                val args = Bundle()
                args.putParcelable("internetResult", test.uiState)
                args.putDouble("testScore", test.startTimeMillis)
                // Falls back to an "Unknown" config when the config thread produced no result.
                args.putSerializable(
                    "myConfigData",
                    test.lock.result as ConfigData? ?: ConfigData("Unknown", "Unknown")
                )
                navControllerResult.navigate(
                    R.id.action_SpeedTest_to_speedTestResult,
                    args
                )
            }
        }
    }
    // Reset UI after completion
    test.resetUi()
}
