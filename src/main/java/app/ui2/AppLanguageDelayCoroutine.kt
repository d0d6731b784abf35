package app.ui2

import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage
import kotlinx.coroutines.delay

// Coroutine that waits the given time, then updates the binding's animation view.
private suspend fun appLanguageDelayCoroutine(delayMillis: Long, language: AppLanguage) {
    // If the coroutine is cancelled during this delay, the animation call is skipped.
    delay(delayMillis)
    language.binding.animation.e()
}
