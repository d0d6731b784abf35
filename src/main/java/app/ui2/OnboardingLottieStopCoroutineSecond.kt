package app.ui2

import com.airbnb.lottie.LottieAnimationView
import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment
import kotlinx.coroutines.delay

private suspend fun onboardingLottieStopCoroutineSecond(delayMillis: Long, fragment: OnBoardingFragment) {
    // If the coroutine is cancelled during this delay, the animation call below is skipped.
    delay(delayMillis)
    (fragment.binding.lottie as LottieAnimationView).e()
}
