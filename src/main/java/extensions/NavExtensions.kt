package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * AndroidX Navigation's fragment lookup under another name; only hands on to it:
 * findNavigator = NavHostFragment.findNavController.
 */
object NavExtensions {
    @JvmStatic
    fun findNavigator(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
