package app.listeners

import app.flowutil.collectUpdates
import app.state.SharedState

/*
 * BillingWarmupCoroutine — collects the shared state, handing each value to a handler.
 */
suspend fun billingWarmup() {
    val state = SharedState.state
    // This suspends for as long as collection lasts. Each emitted value goes to
    // onSharedStateUpdate.
    collectUpdates(state) { value -> onSharedStateUpdate(value) }
}
