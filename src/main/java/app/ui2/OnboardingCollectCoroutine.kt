package app.ui2

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import viewmodels.MainViewModel

private suspend fun onboardingCollectCoroutine(fragment: OnBoardingFragment, servers: ArrayList<Any?>) {
    // collectLatest cancels the running collector call as soon as a newer value is emitted.
    (fragment.viewModel.value as MainViewModel).secondaryBackSignal.collectLatest { value ->
        onBoardingCollector(fragment, servers, value)
    }
}

/** The onboarding screen's back signal, as OnBoardingCollector handles it. */
fun onBoardingCollector(fragment: OnBoardingFragment, servers: ArrayList<Any?>, value: Boolean) {
    OnBoardingCollector(fragment, servers, null).invoke(value, null)
}

/** Launched by OnBoardingFragment: collects the back signal for as long as the screen lives. */
class OnboardingCollectCoroutine(
    private val fragment: OnBoardingFragment,
    private val servers: ArrayList<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onboardingCollectCoroutine(fragment, servers)
}
