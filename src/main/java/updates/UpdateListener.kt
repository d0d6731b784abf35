package updates

import android.util.Log
import app.billing.BillingHelper
import app.billing2.AppState
import app.session.SessionManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The billing client's listeners, one class as the callers name it: kind 28 (MainActivity's
 * PurchasesUpdatedListener) hands each new purchase to BillingHelper.handlePurchase; kind 29
 * (ConsumePurchaseCoroutine's acknowledge listener) makes the user premium once Play has taken
 * the acknowledgement, as handlePurchase does for a purchase already acknowledged.
 */
class UpdateListener(marker: Byte, val kind: Int) : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                CoroutineScope(Dispatchers.Main).launch { BillingHelper.handlePurchase(purchase) }
            }
        } else {
            Log.i("BillingPurchase", "onPurchasesUpdated: ${billingResult.responseCode}")
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            SessionManager.refresh()
            AppState.mainActivity?.setPremiumUser()
        }
    }
}
