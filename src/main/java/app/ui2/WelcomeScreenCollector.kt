package app.ui2

import kotlinx.coroutines.CoroutineScope
import nortanor.four4glte.only.networkmode.app.fragments.WellComeScreen
import viewmodels.MainViewModel

/**
 * Launched by WellComeScreen: while the screen lives, each back-press signal of the activity's
 * view model goes to OnboardingCoroutine (TRUE continues as the continue button does).
 */
class WelcomeScreenCollector(
    private val screen: WellComeScreen,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (screen.viewModel.value as MainViewModel).backSignal.collect { value ->
            OnboardingCoroutine(screen, null).invoke(value, null)
        }
    }
}
