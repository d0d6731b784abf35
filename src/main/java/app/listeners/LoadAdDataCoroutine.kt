package app.listeners

import app.ads.AdConfig
import app.billing.BillingHelper
import app.billing2.AppState
import app.billing2.PurchaseQueryListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams

/*
 * LoadAdDataCoroutine — queries the products, then the "subs" purchases, and runs a
 * second purchase query; results go to listeners for the ad data.
 */
suspend fun loadAdData() {
    // Products are queried before any purchase query is sent.
    BillingHelper.queryProducts()

    val adData = AdConfig.adConfig

    val billing = AppState.billingClient
    val builder = QueryPurchasesParams.newBuilder()
    builder.setProductType("subs")
    val queryParams = builder.build()
    val purchasesListener = PurchaseQueryListener(adData)
    // This call is asynchronous, and results arrive only through purchasesListener.
    billing.queryPurchasesAsync(queryParams, purchasesListener)

    val client = AppState.billingClient
    // This is a second listener over the same adData, separate from the "subs" one.
    val listener = PurchaseQueryListener(adData)
    // Lifetime is a one-time ("inapp") product: its purchase is looked for in the history. A client
    // that is not ready answers at once with an error and a null list.
    client.queryPurchaseHistoryAsync(
        QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
    ) { result, records -> listener.checkLifetimePurchases(result, records?.let { ArrayList(it) }) }
}
