/*
 * Stops the onboarding fragment's Lottie animation after a set delay, packaged as a suspend
 * function of CoroutineScope that can serve as a coroutine body.
 */
package app.ui2

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun onboardingLottieStopCoroutine(delayMillis: Long, fragment: OnBoardingFragment) {
    // If the launching scope is cancelled during this wait, the stop below never runs and the
    // animation keeps playing.
    delay(delayMillis)
    fragment.binding.lottieView.cancelAnimation()
}

/** Launched by OnBoardingPageChangeListener when its page is selected: the timer of that page. */
class OnboardingLottieStopCoroutine(
    private val delayMillis: Long,
    private val fragment: OnBoardingFragment,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onboardingLottieStopCoroutine(delayMillis, fragment)
}
