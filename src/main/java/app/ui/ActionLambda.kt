/*
 * Packs several no-argument actions into one Function0. The kind given at construction picks the
 * action, and value is cast to what that kind needs. Kind 0 returns value itself. Kind 1 inflates
 * a layout and binds its children into a CardWebViewBinding. Kinds 2 and 3 act on a fragment, and
 * any other kind invokes value as a function. Every kind except 0 and 1 returns Unit.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import analytics.Analytics
import databinding.CardWebViewBinding
import nortanor.four4glte.only.networkmode.app.fragments.ExitFragment
import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment

class ActionLambda(
    val value: Any?,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return value

            1 -> {
                val view = ((value as FragmentActivity).getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater).inflate(2131558660, null, false)
                // Tracks the id of the first required child that is missing
                var missingId = 2131362019
                val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362019)
                if (imageView != null) {
                    missingId = 2131362338
                    val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362338)
                    if (layout != null) {
                        missingId = 2131362896
                        val textView = ViewBindings.findChildViewById<TextView>(view, 2131362896)
                        if (textView != null) {
                            missingId = 2131362971
                            val webView = ViewBindings.findChildViewById<WebView>(view, 2131362971)
                            if (webView != null) {
                                // Only the image and web views go into the binding; the layout and
                                // text views are only checked for presence.
                                return CardWebViewBinding(view as CardView, imageView, webView)
                            }
                        }
                    }
                }
                val resourceName: String = view.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            2 -> {
                Analytics.logEvent("Exit_Continue")
                val navController = (value as ExitFragment).navController
                navController.navigate(2131361901, null)
                return Unit
            }

            3 -> {
                (value as OnBoardingFragment).analyticsEnabled = true
                Log.d("AdTrackingytdy", "Timer completed. Ready to send tracking data.")
                return Unit
            }

            else -> {
                (value as Function0<*>).invoke()
                return Unit
            }

        }
    }
}
