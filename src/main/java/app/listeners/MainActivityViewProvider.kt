/*
 * Invoking the provider returns Any?, so callers must cast the result to what their kind yields.
 * Kind 0 inflates a new binding on each call, and every other kind looks up the nav controller.
 * Both branches use the same container id.
 */
package app.listeners

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import databinding.ActivityMainBinding
import androidx.viewbinding.ViewBindings
import nortanor.four4glte.only.networkmode.app.activities.MainActivity

/*
 * Provides MainActivity's view binding (kind 0) or the nav controller of its
 * NavHostFragment (any other kind).
 */
internal class MainActivityViewProvider(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val act = activity
        return when (kind) {
            0 -> {
                // The layout is inflated with a null parent and not attached, so the caller must
                // set the root view itself.
                val view = act.layoutInflater.inflate(2131558428, null, false)
                // The required container child is checked before wrapping. If it is missing, a
                // NullPointerException names the resource.
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131362232) == null) {
                    val resourceName = view.resources.getResourceName(2131362232)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The cast throws ClassCastException if the inflated root is not a
                // ConstraintLayout.
                ActivityMainBinding(view as ConstraintLayout)
            }
            else -> {
                // If no fragment has this id, the cast of null to NavHostFragment throws.
                val fragment = act.supportFragmentManager.findFragmentById(2131362232)
                (fragment as NavHostFragment).navController
            }
        }
    }
}
