package app.listeners

import app.session.SessionManager
import handlers.PremiumStatusLambda

/*
 * BillingWarmupCoroutine — collects the shared state, handing each value to a handler.
 */
suspend fun billingWarmup() {
    val state = SessionManager.store
    // This suspends for as long as collection lasts. Each emitted value goes to
    // PremiumStatusLambda.
    state.collect { value -> PremiumStatusLambda(2, null).invoke(value, null) }
}
