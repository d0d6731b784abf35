package app.listeners

import app.ads.AdConfig
import app.billing.BillingHelper
import app.billing2.AppState
import app.billing2.PurchaseQueryListener
import app.billingclient.BillingErrors
import app.billingclient.PlayBillingClient
import app.billingclient.PurchaseQueryTask
import app.params.ParamsBuilder
import app.tasks.DispatchRunnable

/*
 * LoadAdDataCoroutine — queries the products, then the "subs" purchases, and runs a
 * second purchase query; results go to listeners for the ad data.
 */
suspend fun loadAdData() {
    // Products are queried before any purchase query is sent.
    BillingHelper.queryProducts()

    val adData = AdConfig.adConfig

    val billing = AppState.billingClient
    val builder = ParamsBuilder(4)
    builder.productType = "subs"
    val queryParams = builder.build()
    val purchasesListener = PurchaseQueryListener(adData)
    // This call is asynchronous, and results arrive only through purchasesListener.
    billing.queryPurchasesAsync(queryParams, purchasesListener)

    val client = AppState.billingClient
    // This is a second listener over the same adData, separate from the "subs" one.
    val listener = PurchaseQueryListener(adData)
    // When the client is not ready, no query is sent. The listener gets the not-ready error with a
    // null list right away.
    if (!client.isReady()) {
        val error = BillingErrors.clientNotReady
        client.logError(2, 11, error)
        listener.checkLifetimePurchases(error, null)
    }
    else {
        // The query is submitted with a 30000 limit and a DispatchRunnable fallback, on the
        // client's callback handler and executor.
        val deferred = PlayBillingClient.scheduleTimeout(
            PurchaseQueryTask(client, listener), 30000L,
            DispatchRunnable(21, client, listener),
            client.callbackHandler(),
            client.executor(),
        )
        // A null result from submitting the query is reported to the listener as an error.
        if (deferred == null) {
            val err = client.currentErrorResult()
            client.logError(25, 11, err)
            listener.checkLifetimePurchases(err, null)
        }
    }
}
