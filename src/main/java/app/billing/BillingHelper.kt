/*
 * Drives Google Play Billing for the app by querying product details, starting purchase flows and
 * handling purchases, and also shows a full-screen web page dialog and decides between in-place
 * offers and a premium screen. queryProducts builds product queries and hands them to a coroutine.
 * launchBillingFlow then sends the user into Play's purchase UI through AppState.billingClient.
 * handlePurchase inspects each returned Purchase, updates the subscribed preference and premium
 * state, and ends with a token-based coroutine call. State is shared through the AppState,
 * AdStore, AdConfig and PremiumActivity.adController globals, and both suspend members must be
 * called from a coroutine.
 */
package app.billing

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.media.WebDialogBinding

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams

import org.json.JSONObject

import veltelix.app.billing.PremiumActivity


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.ads.AdConfig
import app.ads.AdStore
import app.billing2.AppState
import app.billing2.ConsumePurchaseCoroutine
import app.billing2.LoadingWebViewClient
import app.billing2.PremiumView
import app.billing2.QueryProductDetailsCoroutine
import app.billing2.QueryProductPairCoroutine
import app.session.SessionManager

class BillingHelper {

    companion object {
        var instance: BillingHelper? = null

        /**
         * Flags the user as subscribed only when the purchase is in PURCHASED state and lists one
         * of the three known product ids; every path that does not throw then reaches the token
         * step at the end.
         */
        suspend fun handlePurchase(purchase: Purchase) {
            Log.i(
                "BillingPurchase",
                "handlePurchase:Order id ${purchase.orderId.takeIf { !TextUtils.isEmpty(it) }}"
            )
            // Parsing originalJson lets the acknowledged flag and the token be read by key;
            // malformed JSON throws JSONException before any state changes.
            val json = JSONObject(purchase.originalJson)
            Log.i("BillingPurchase", "handlePurchase:Package name ${json.optString("packageName")}")

            // The literals are already lowercase, so lowercase() leaves them unchanged, and
            // contains() is an exact, case-sensitive match against purchase.products.
            val oneTime: String = "4gnew_one_time".lowercase()
            val yearly: String = "4gnew_yearly_offer".lowercase()
            val monthly: String = "4gnew_monthly_offer".lowercase()

            val isOnetimeOffered = purchase.products.contains(oneTime)
            val isYearlyOffered = purchase.products.contains(yearly)
            val isMonthlyOffered =
                purchase.products.contains(monthly)
            // For example, products ["4gnew_monthly_offer"] gives isMonthlyOffered true and so
            // offersAvailable true, while ["other_id"] gives false.
            val offersAvailable =
                isOnetimeOffered || isYearlyOffered || isMonthlyOffered

            val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            val isPurchasedPending = purchase.purchaseState == Purchase.PurchaseState.PENDING

            // A pending one-time purchase falls to the last else branch, because only the yearly
            // and monthly ids are checked for PENDING.
            if (isPurchased) {
                if (offersAvailable) {
                    AdStore.returnCheckPreferences?.setSubscribed(true)
                    // optBoolean defaults to true, so a JSON without an "acknowledged" key is
                    // treated as already acknowledged and takes the session refresh branch.
                    if (!json.optBoolean("acknowledged", true)) {
                        Log.i("BillingPurchase", "handlePurchase: Acknowleding purchase")

                        val params = AcknowledgePurchaseParams.newBuilder().apply {
                            // Uses the "token" key when present and otherwise falls back to
                            // "purchaseToken"; if neither key exists, optString yields an empty
                            // string.
                            setPurchaseToken(json.optString("token", json.optString("purchaseToken")))
                        }
                        // Runs the block on the IO dispatcher and suspends until it returns, so
                        // handlePurchase does not continue until that work is done.
                        withContext(Dispatchers.IO, ConsumePurchaseCoroutine(params, null) as suspend CoroutineScope.() -> Unit)

                    } else {
                        Log.i("BillingPurchase", "handlePurchase: Purchase is already acknowledged")
                        // mainActivity is nullable, so when no activity is registered only the
                        // session refresh happens.
                        SessionManager.refresh()
                        AppState.mainActivity?.setPremiumUser()
                    }
                } else {
                    Log.i("BillingPurchase", "handlePurchase: No purchase yet")
                }
            } else if (isYearlyOffered || isMonthlyOffered) {
                if (isPurchasedPending) {
                    Log.i("BillingPurchase", "handlePurchase: Pending")
                } else {
                    Log.i("BillingPurchase", "handlePurchase: No purchase yet")
                }
            } else {
                Log.i("BillingPurchase", "handlePurchase: No purchase yet")
            }

            // Uses the same token lookup as above and runs for pending and unmatched purchases
            // too, not only for successful ones.
            val token: String =
                json.optString("token", json.optString("purchaseToken")) ?: throw IllegalArgumentException(
                    "Purchase token must be set"
                )
            val tokenRequest = ConsumeParams.newBuilder().setPurchaseToken(token).build()
            withContext(Dispatchers.IO, QueryProductDetailsCoroutine(tokenRequest, null) as suspend CoroutineScope.() -> Unit)
        }

        /**
         * For a subscription that has offers, the first offer's token is attached, so with two
         * offers only index 0 is used; in-app products have null subscriptionOfferDetails and get
         * no offer token.
         */
        @JvmStatic
        fun launchBillingFlow(activity: Activity, productDetails: ProductDetails) {
            val offerDetails = productDetails.subscriptionOfferDetails
            val billingParams = if (offerDetails != null && !offerDetails.isEmpty()) {
                val offer = offerDetails[0]
                val offerToken = offer?.offerToken
                val flowBuilder = BillingFlowParams.newBuilder()
                val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                paramsBuilder.setProductDetails(productDetails)
                if (offerToken != null) {
                    paramsBuilder.setOfferToken(offerToken)
                }
                flowBuilder.setProductDetailsParamsList(ArrayList(listOf(paramsBuilder.build())))
                flowBuilder.build()
            } else {
                val flowBuilder = BillingFlowParams.newBuilder()
                val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                paramsBuilder.setProductDetails(productDetails)
                flowBuilder.setProductDetailsParamsList(ArrayList(listOf(paramsBuilder.build())))
                flowBuilder.build()
            }

            // The BillingResult returned by launchBillingFlow is discarded, so a failure to start
            // the flow goes unreported here.
            AppState.billingClient.launchBillingFlow(activity, billingParams)
        }

        /**
         * Checks the required child views one after another, updating missingId before each
         * lookup. The first lookup that fails exits the nested ifs, and the code then throws with
         * that view's resource name. The LinearLayout and TextView are only checked for presence
         * and are not used afterwards.
         */
        @JvmStatic
        fun showWebPageDialog(context: Context) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(2131558661, null, false)
            var missingId = 2131362020
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, 2131362020)
            if (closeButton != null) {
                missingId = 2131362343
                if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362343) != null) {
                    missingId = 2131362725
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131362725)
                    if (progressBar != null) {
                        missingId = 2131362918
                        if (ViewBindings.findChildViewById<TextView>(view, 2131362918) != null) {
                            missingId = 2131362972
                            val webView = ViewBindings.findChildViewById<WebView>(view, 2131362972)
                            if (webView != null) {
                                // The cast throws ClassCastException if the inflated root is not a
                                // ConstraintLayout.
                                val root = view as ConstraintLayout
                                val binding = WebDialogBinding(root, closeButton, progressBar, webView)
                                val dialog = Dialog(context)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.setContentView(root)
                                // window is assumed non-null once content has been set on a Dialog
                                // created from a Context.
                                val window = dialog.window!!
                                // A MATCH_PARENT size and a transparent background let the
                                // inflated layout fill the screen and show its own background
                                // instead of the default dialog frame.
                                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                webView.loadUrl("https://app-site.example/home")
                                webView.webViewClient = LoadingWebViewClient(binding)
                                closeButton.setOnClickListener { dialog.dismiss() }
                                dialog.show()
                                return
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null, and missingId then holds the id of
            // that first failed lookup.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Splits the products into two queries because the billing library requires all products
         * in one QueryProductDetailsParams to share a product type. The first query holds the
         * single "inapp" product, and the second holds the two "subs" products.
         */
        suspend fun queryProducts() {
            val builder = QueryProductDetailsParams.newBuilder()
            val oneTimeProduct = QueryProductDetailsParams.Product.newBuilder()
            oneTimeProduct.setProductId("4gnew_one_time")
            oneTimeProduct.setProductType("inapp")

            builder.setProductList(listOf(oneTimeProduct.build()))
            // build() throws "Product list must be set to a non empty list." on an empty list.
            val productQ1 = builder.build()

            val builder2 = QueryProductDetailsParams.newBuilder()
            val monthlyProduct = QueryProductDetailsParams.Product.newBuilder()
            monthlyProduct.setProductId("4gnew_monthly_offer")
            monthlyProduct.setProductType("subs")
            val monthly = monthlyProduct.build()
            val yearlyProduct = QueryProductDetailsParams.Product.newBuilder()
            yearlyProduct.setProductId("4gnew_yearly_offer")
            yearlyProduct.setProductType("subs")

            builder2.setProductList(
                listOf(
                    monthly, yearlyProduct.build()
                )
            )
            val productQ2 = builder2.build()

            withContext(
                Dispatchers.IO,
                QueryProductPairCoroutine(productQ1, productQ2, null) as suspend CoroutineScope.() -> Unit
            )
        }

        /**
         * Premium users never leave this screen, and isAdEnabled only toggles the offers. For
         * non-premium users, calls that do not come from billing advance AppState.signalMode and
         * show offers until it reaches networkType, then reset it and open PremiumActivity. For
         * example, with networkType 3 and signalMode 0, the first two calls show offers and the
         * third opens the activity. Calls from billing always open it.
         */
        @JvmStatic
        fun showPremiumOrAd(
            activity: Activity,
            isFromBilling: Boolean,
            isAdEnabled: Boolean,
            currentInterEventMissed: String,
            premiumView: PremiumView?,
            closed: Function1<*, *>
        ) {
            if (AdConfig.adConfig.isPremium) {
                if (isAdEnabled) {
                    premiumView?.showOffers()
                } else {
                    premiumView?.hideOffers()
                }
                return
            }
            if (!isFromBilling) {
                AppState.signalMode++
                if (AppState.signalMode < AppState.networkType) {
                    premiumView?.showOffers()
                    return
                } else {
                    AppState.signalMode = 0
                }
            }
            // The view is handed to PremiumActivity through a static field before the activity
            // starts, and nothing here clears that reference afterwards.
            PremiumActivity.adController = premiumView
            val intent = Intent(activity, PremiumActivity::class.java)
            // The missed-event string travels to PremiumActivity as the "interValue" extra.
            intent.putExtra("interValue", currentInterEventMissed)
            activity.startActivity(intent)
        }
    }
}
