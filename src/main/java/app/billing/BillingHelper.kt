package app.billing

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.media.WebDialogBinding

import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco

import java.security.MessageDigest

import veltelix.app.billing.PremiumActivity

import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.ads.AdConfig
import app.ads.AdStore
import app.billing2.AppState
import app.billing2.ConsumePurchaseCoroutine
import app.billing2.LaunchBillingContinuation
import app.billing2.LoadingWebViewClient
import app.billing2.PremiumView
import app.billing2.QueryProductDetailsCoroutine
import app.billing2.QueryProductPairCoroutine
import app.premium.PremiumState

class BillingHelper : Y2.b_2, l0.o_2, RewardItem, y2.f_2<Any> {

    companion object {
        var instance: BillingHelper? = null

        suspend fun handlePurchase(purchase: Purchase) {
            Log.i(
                "BillingPurchase",
                "handlePurchase:Order id ${purchase.c.optString("orderId").takeIf { !TextUtils.isEmpty(it) }}"
            )
            val json = purchase.c
            Log.i("BillingPurchase", "handlePurchase:Package name ${json.optString("packageName")}")

            val oneTime: String = "4gnew_one_time".lowercase()
            val yearly: String = "4gnew_yearly_offer".lowercase()
            val monthly: String = "4gnew_monthly_offer".lowercase()

            val isOnetimeOffered = purchase.a().contains(oneTime)
            val isYearlyOffered = purchase.a().contains(yearly)
            val isMonthlyOffered =
                purchase.a().contains(monthly)
            val offersAvailable =
                isOnetimeOffered || isYearlyOffered || isMonthlyOffered

            val isPurchased = purchase.b() == Purchase.PurchaseState.PURCHASED
            val isPurchasedPending = purchase.b() == Purchase.PurchaseState.PENDING

            if (isPurchased) {
                if (offersAvailable) {
                    AdStore.returnCheckPreferences?.setSubscribed(true)
                    if (!json.optBoolean("acknowledged", true)) {
                        Log.i("BillingPurchase", "handlePurchase: Acknowleding purchase")

                        val params = G1.a_2().apply {
                            b = json.optString("token", json.optString("purchaseToken"))
                        }
                        withContext(Dispatchers.IO, ConsumePurchaseCoroutine(params))

                    } else {
                        Log.i("BillingPurchase", "handlePurchase: Purchase is already acknowledged")
                        PremiumState.setPremiumUserController()
                        AppState.purchaseListener?.setPremiumUser()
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

            val token: String =
                json.optString("token", json.optString("purchaseToken")) ?: throw IllegalArgumentException(
                    "Purchase token must be set"
                )
            val tokenRequest = app.media.O_2().apply {
                a = token
            }
            withContext(Dispatchers.IO, QueryProductDetailsCoroutine(tokenRequest))
        }

        fun stripBody(response: l8.M_2?): l8.M_2? {
            if (response != null && response.i != null) {
                val builder = response.g()
                builder.g = null
                return builder.a()
            }
            return response
        }

        fun buildTypeface(
            familyName: String?,
            weight: l0.k,
            style: Int
        ): Typeface {
            if (l0.i_2.a(style, 0) && weight == l0.k.d && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }

            val base = if (familyName != null) {
                Typeface.create(familyName, Typeface.NORMAL)
            } else {
                Typeface.DEFAULT
            }

            val wantItalic = l0.i_2.a(style, 1)

            return Typeface.create(base, weight.b, wantItalic)
        }

        // Accepts both the standard and the URL-safe alphabet; returns null on malformed input.
        fun decodeBase64(text: String): z8.i_2? {
            var limit = text.length
            while (limit > 0) {
                val c = text[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            val outSize = (limit * 6L / 8L).toInt()
            var out = ByteArray(outSize)
            var outCount = 0
            var inCount = 0
            var word = 0
            for (pos in 0 until limit) {
                val c = text[pos].code
                val bits = when {
                    c in 65..90 -> c - 65
                    c in 97..122 -> c - 71
                    c in 48..57 -> c + 4
                    c == 43 || c == 45 -> 62
                    c == 47 || c == 95 -> 63
                    c == 10 || c == 13 || c == 32 || c == 9 -> continue
                    else -> return null
                }
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }

            if (outCount != outSize) {
                out = out.copyOf(outCount)
            }
            return z8.i_2(out)
        }

        fun decodeHex(hex: String): z8.i_2 {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val high = A8.b_2.a(hex[i * 2]) shl 4
                val low = A8.b_2.a(hex[i * 2 + 1])
                result[i] = (low + high).toByte()
            }
            return z8.i_2(result)
        }

        fun encodeUtf8(text: String): z8.i_2 {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val byteString = z8.i_2(bytes)
            byteString.d = text
            return byteString
        }

        // False for hop-by-hop headers.
        fun isEndToEnd(name: String): Boolean {
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true) &&
                !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        fun launchBillingFlow(activity: Activity, productDetails: u2.j_2) {
            val offerDetails = productDetails.h
            val billingParams = if (offerDetails != null && !offerDetails.isEmpty()) {
                val offer = offerDetails[0] as u2.i_2?
                val offerToken = offer?.a
                val flowBuilder = u.a_2(1)
                flowBuilder.d = com.bumptech.glide.load.data.k()
                val productParams = if (offerToken != null) {
                    val paramsBuilder = u.a_2(2)
                    paramsBuilder.c = productDetails
                    if (productDetails.a() != null) {
                        val oneTimeToken = productDetails.a().b
                        if (oneTimeToken != null) {
                            paramsBuilder.d = oneTimeToken
                        }
                    }
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    paramsBuilder.d = offerToken
                    zzbe.zzc(paramsBuilder.c as u2.j_2?, "ProductDetails is required for constructing ProductDetailsParams.")
                    if ((paramsBuilder.c as u2.j_2).h != null) {
                        zzbe.zzc(
                            paramsBuilder.d as String?,
                            "offerToken is required for constructing ProductDetailsParams for subscriptions."
                        )
                    }
                    u2.d_2(paramsBuilder)
                } else {
                    null
                }
                flowBuilder.c = ArrayList(listOf(productParams))
                flowBuilder.a()
            } else {
                val flowBuilder = u.a_2(1)
                flowBuilder.d = com.bumptech.glide.load.data.k()
                val paramsBuilder = u.a_2(2)
                paramsBuilder.c = productDetails
                if (productDetails.a() != null) {
                    val oneTimeToken = productDetails.a().b
                    if (oneTimeToken != null) {
                        paramsBuilder.d = oneTimeToken
                    }
                }
                zzbe.zzc(paramsBuilder.c as u2.j_2?, "ProductDetails is required for constructing ProductDetailsParams.")
                if ((paramsBuilder.c as u2.j_2).h != null) {
                    zzbe.zzc(
                        paramsBuilder.d as String?,
                        "offerToken is required for constructing ProductDetailsParams for subscriptions."
                    )
                }
                flowBuilder.c = ArrayList(listOf(u2.d_2(paramsBuilder)))
                flowBuilder.a()
            }

            CoroutineScope(Dispatchers.Main).launch(block = LaunchBillingContinuation())
            AppState.billingClient.g(activity, billingParams)
        }

        fun byteStringOf(data: ByteArray): z8.i_2 {
            val byteCount = data.size
            K7.a_2.i(data.size, 0, byteCount)
            return z8.i_2(data.copyOfRange(0, byteCount))
        }

        fun showWebPageDialog(context: Context) {
            val inflater = context.getSystemService("layout_inflater") as LayoutInflater
            val view = inflater.inflate(2131558661, null, false)
            var missingId = 2131362020
            val closeButton = B8.b_2.u(2131362020, view) as ImageView?
            if (closeButton != null) {
                missingId = 2131362343
                if (B8.b_2.u(2131362343, view) as LinearLayout? != null) {
                    missingId = 2131362725
                    val progressBar = B8.b_2.u(2131362725, view) as ProgressBar?
                    if (progressBar != null) {
                        missingId = 2131362918
                        if (B8.b_2.u(2131362918, view) as TextView? != null) {
                            missingId = 2131362972
                            val webView = B8.b_2.u(2131362972, view) as WebView?
                            if (webView != null) {
                                val root = view as ConstraintLayout
                                val binding = WebDialogBinding(root, closeButton, progressBar, webView)
                                val dialog = Dialog(context)
                                dialog.requestWindowFeature(1)
                                dialog.setContentView(root)
                                val window = dialog.window!!
                                window.setLayout(-1, -1)
                                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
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
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        suspend fun queryProducts() {
            val builder = o.k()
            val oneTimeProduct = T4.c_2(2)
            oneTimeProduct.b = "4gnew_one_time"
            oneTimeProduct.c = "inapp"

            builder.c(listOf(oneTimeProduct.a()))
            require(builder.b as zzco? != null) {"Product list must be set to a non empty list."}
            val productQ1 = R1.k(builder)

            val builder2 = o.k()
            val monthlyProduct = T4.c_2(2)
            monthlyProduct.b = "4gnew_monthly_offer"
            monthlyProduct.c = "subs"
            val monthly = monthlyProduct.a()
            val yearlyProduct = T4.c_2(2)
            yearlyProduct.b = "4gnew_yearly_offer"
            yearlyProduct.c = "subs"

            builder2.c(
                listOf(
                    monthly, yearlyProduct.a()
                )
            )
            require(builder2.b as zzco? != null) {"Product list must be set to a non empty list."}
            val productQ2 = R1.k(builder2)

            withContext(
                Dispatchers.IO,
                QueryProductPairCoroutine(productQ1, productQ2)
            )
        }

        fun showPremiumOrAd(
            activity: Activity,
            isFromBilling: Boolean,
            isAdEnabled: Boolean,
            currentInterEventMissed: String,
            premiumView: PremiumView?,
            closed: H7.c_2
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
            PremiumActivity.adController = { premiumView?.showOffers() }
            val intent = Intent(activity, PremiumActivity::class.java)
            intent.putExtra("interValue", currentInterEventMissed)
            activity.startActivity(intent)
        }
    }

    override fun a(context: Context, trackedResource: c3.b_2?, callback: Y2.a_2?) {
        synchronized(h3.a_2::class.java) {
            if (trackedResource != null) {
                val registry = h3.a_2.a
                var entry = registry.get(trackedResource.Ys()) as h3.b_2?
                if (entry == null) {
                    entry = h3.b_2(context, trackedResource)
                    registry.put(trackedResource.Ys(), entry)
                    trackedResource.kf()
                    trackedResource.Ys()
                }
                entry.a(callback)
                trackedResource.kf()
                trackedResource.Ys()
            }
        }

        val controller = K7.a_2.e
        if (controller != null) {
            (controller as J3.q_2).j()
        }
    }

    fun setCardRadius(cardDelegate: u.a_2, elevation: Float) {
        val background = cardDelegate.c as u.b_2
        val cardView = cardDelegate.d as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        if (elevation != background.e ||
            background.f != useCompatPadding ||
            background.g != preventCornerOverlap
        ) {
            background.e = elevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.b(null)
            background.invalidateSelf()
        }
        if (!cardView.useCompatPadding) {
            cardDelegate.b(0, 0, 0, 0)
            return
        }
        val updatedBackground = cardDelegate.c as u.b_2
        val padding = updatedBackground.e
        val radius = updatedBackground.a
        val horizontalPadding = ceil(u.c_2.a(padding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val verticalPadding = ceil(u.c_2.b(padding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        cardDelegate.b(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }

    override fun c(
        name: l0.l,
        fontWeight: l0.k,
        fontStyle: Int
    ): Typeface {
        return buildTypeface(
            null,
            fontWeight,
            fontStyle
        )
    }

    override fun l(
        fontWeight: l0.k,
        fontStyle: Int
    ): Typeface {
        return buildTypeface(
            null,
            fontWeight,
            fontStyle
        )
    }

    override fun b(
        messageDigest: ByteArray,
        value: Any,
        algorithm: MessageDigest
    ) {

    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }
}
