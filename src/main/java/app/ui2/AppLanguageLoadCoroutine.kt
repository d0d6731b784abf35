package app.ui2

import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage
import kotlinx.coroutines.flow.collectLatest

private suspend fun appLanguageLoadCoroutine(language: AppLanguage) {
    // collectLatest cancels the running lambda when a newer language value is emitted.
    language.viewModel.languageFlow.collectLatest { value ->
        appLanguageNextLambda(language, value)
    }
}
