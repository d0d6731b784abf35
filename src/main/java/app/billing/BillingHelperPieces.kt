/*
 * Groups byte-string, Base64 and hex decoding, HTTP header and response helpers, typeface building
 * and card padding into one class that also implements four interfaces. The companion functions
 * keep no state and are called directly. The typeface overrides c and l both route to
 * buildTypeface with no family name. Method a keeps a registry of entries keyed by each resource's
 * Ys() under a class lock, and setCardRadius recomputes a card's padding from its background.
 */
package app.billing

import android.content.Context
import android.graphics.Typeface
import androidx.cardview.widget.CardView
import java.security.MessageDigest
import kotlin.math.ceil

/**
 * Library pieces that R8 merged into BillingHelper (OkHttp, Okio, Compose fonts, CardView, Glide,
 * the rewarded-ad item): not app code, kept out of the build (notes/ads-billing.md 1.7).
 */
class BillingHelperPieces : Y2.b_2, l0.o_2, com.google.android.gms.ads.rewarded.RewardItem, y2.f_2<Any> {

    companion object {
        /**
         * When field i is set, returns a new object built through g() with the builder's g
         * cleared; otherwise the same object, or null, comes back.
         */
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
            // The shortcut needs all three: style matching 0, weight equal to l0.k.d, and no
            // family name. An empty family with any other style still reaches Typeface.create with
            // an empty name.
            if (l0.i_2.a(style, 0) && weight == l0.k.d && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }

            val base = if (familyName != null) {
                Typeface.create(familyName, Typeface.NORMAL)
            } else {
                Typeface.DEFAULT
            }

            val wantItalic = l0.i_2.a(style, 1)

            // weight.b goes in as the weight argument, and the italic flag comes from style
            // matching 1.
            return Typeface.create(base, weight.b, wantItalic)
        }

        // Accepts both the standard and the URL-safe alphabet; returns null on malformed input.
        fun decodeBase64(text: String): z8.i_2? {
            var limit = text.length
            // Trailing padding and whitespace are trimmed first, so for "QQ==" limit becomes 2.
            while (limit > 0) {
                val c = text[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Upper bound at six bits per kept character: limit 2 gives 12 bits, so outSize is 1.
            // Whitespace skipped inside the text lowers the real count, and the copy at the end
            // trims the array to fit.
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
                // One leftover character carries only six bits, too few for a byte, so the input
                // is rejected.
                1 -> return null
                2 -> {
                    // Two leftover characters hold 12 bits, and shifting left 12 then right 16
                    // keeps the top eight. For "QQ", word is 16 shl 6 or 16 = 1040, and 1040 shl
                    // 12 shr 16 = 65.
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    // Three leftover characters hold 18 bits; shifting left 6 makes 24, and the
                    // top two bytes are written.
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
            // An odd length throws IllegalArgumentException before anything is decoded.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // Each pair gives one byte: the first character's value shifted left by four, plus
                // the second's.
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
            // Names are compared ignoring case, so "keep-alive" also yields false; any name
            // outside these eight yields true.
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true) &&
                !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        fun byteStringOf(data: ByteArray): z8.i_2 {
            val byteCount = data.size
            K7.a_2.i(data.size, 0, byteCount)
            return z8.i_2(data.copyOfRange(0, byteCount))
        }
    }

    override fun a(context: Context, trackedResource: c3.b_2?, callback: Y2.a_2?) {
        // Lookup and insert happen under the h3.a_2 class lock, so two calls for the same key
        // cannot both create an entry.
        synchronized(h3.a_2::class.java) {
            // A null trackedResource skips the registry, but the controller below is still checked
            // and, when set, called.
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
        // The background is updated and invalidated only when elevation or either card flag
        // differs from what it holds, so repeating the same values causes no redraw.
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
            // Without compat padding, the delegate gets zero on all four sides.
            cardDelegate.b(0, 0, 0, 0)
            return
        }
        val updatedBackground = cardDelegate.c as u.b_2
        val padding = updatedBackground.e
        val radius = updatedBackground.a
        // Both paddings are rounded up, so a computed 4.2 becomes 5. Left and right get the
        // horizontal value, top and bottom the vertical one.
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
        // The name argument is ignored and null is passed as the family, so only weight and style
        // shape the result.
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
