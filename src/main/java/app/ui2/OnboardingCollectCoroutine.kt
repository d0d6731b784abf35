package app.ui2

import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun onboardingCollectCoroutine(fragment: OnBoardingFragment, servers: ArrayList<Any?>) {
    // collectLatest cancels the running collector call as soon as a newer value is emitted.
    fragment.viewModel.onBoardingFlow.collectLatest { value ->
        onBoardingCollector(fragment, servers, value)
    }
}
