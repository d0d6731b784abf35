package app.ui2

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.anastr.speedviewlib.SpeedView
import screenbinding.SignalStrengthBinding
import nortanor.four4glte.only.networkmode.app.fragments.SignalStrength
import androidx.viewbinding.ViewBindings

/**
 * Supplies one of three values for the SignalStrength fragment, chosen by the index given at
 * construction: a navigation step, a checked SignalStrengthBinding, or the TelephonyManager
 * service. Each invoke call redoes its work, so every call with index 1 inflates a new view tree.
 */
class SignalStrencthViewProvider(
    private val fragment: SignalStrength,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        // Only 0 and 1 are special; every other index, negative ones included, yields the
        // telephony service.
        when (index) {
            0 -> {
                val destination = fragment.navController.currentDestination
                // Navigates only when the current destination has this id; with no destination or
                // a different id, nothing happens and Unit is still returned.
                if (destination != null && destination.id == 2131362801) {
                    fragment.navController.navigate(2131361911, null)
                }

                return Unit
            }
            1 -> {
                // Inflated with no parent and not attached, so the caller decides where the root
                // goes.
                val view: View = fragment.layoutInflater.inflate(2131558513, null, false)
                // Tracks the id of the child view being looked up, for the error message
                var missingId = 2131362099
                // Each lookup stores its id first, so a null result leaves that id for the
                // message; a missing SpeedView, for example, leaves 2131362714.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362099) != null) {
                    missingId = 2131362126
                    val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362126)
                    if (titleText != null) {
                        missingId = 2131362228
                        // This TextView, like the ConstraintLayout above, is only checked for
                        // presence and is not passed to the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, 2131362228) != null) {
                            missingId = 2131362714
                            val speedView = ViewBindings.findChildViewById<SpeedView>(view, 2131362714)
                            if (speedView != null) {
                                missingId = 2131362800
                                val firstFrame = ViewBindings.findChildViewById<FrameLayout>(view, 2131362800)
                                if (firstFrame != null) {
                                    missingId = 2131362802
                                    val icon = ViewBindings.findChildViewById<ImageView>(view, 2131362802)
                                    if (icon != null) {
                                        missingId = 2131362804
                                        val secondFrame = ViewBindings.findChildViewById<FrameLayout>(view, 2131362804)
                                        if (secondFrame != null) {
                                            // The root is cast to ConstraintLayout; any other root
                                            // type throws ClassCastException instead of the
                                            // missing-view error.
                                            return SignalStrengthBinding(
                                                view as ConstraintLayout,
                                                titleText,
                                                speedView,
                                                firstFrame,
                                                icon,
                                                secondFrame
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                return fragment.requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            }
        }
    }
}
