package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * AndroidX Navigation's NavController under the name the language screen gives it; only hands on
 * to it: currentDestination() = NavController.currentDestination.
 */
typealias ScreenNavigator = NavController

fun NavController.currentDestination(): NavDestination? = currentDestination
