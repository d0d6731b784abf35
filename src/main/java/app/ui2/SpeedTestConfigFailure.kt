package app.ui2

import kotlinx.coroutines.coroutineScope
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest

/**
 * The config did not arrive in time: SpeedTestFailureCoroutine2's body ("Speed test not available
 * try again", then the tests are cancelled) runs in a scope of its own, which it cancels at its end.
 */
suspend fun speedTestConfigFailureCoroutine(test: SpeedTest) {
    coroutineScope {
        SpeedTestFailureCoroutine2(test, null).invoke(this, null)
    }
}
