/*
 * Collects the language view model's back signal and hands each value to a fresh
 * AppLanguageNextLambda.
 */
package app.ui2

import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage
import kotlinx.coroutines.flow.collectLatest

private suspend fun appLanguageLoadCoroutine(language: AppLanguage) {
    language.viewModel.languageBackSignal.collectLatest { value ->
        appLanguageNextLambda(language, value)
    }
}

/** The language screen's back signal, as AppLanguageNextLambda handles it. */
fun appLanguageNextLambda(language: AppLanguage, value: Boolean) {
    // Both the continuation argument and the constructor's second argument are null.
    AppLanguageNextLambda(language, null).invoke(value, null)
}
