/*
 * Both ad callbacks branch on the mode fixed at construction, and mode 0 makes the same reset in
 * each: it zeroes AdConfig.showCounter.count and writes false to "isExitDialog" and "isAppRecent"
 * through ReturnCheckTracker's shared preferences. The two callbacks differ in how they navigate.
 * onAdClosed reads the nav controller's current destination and navigates only when it matches.
 * onAdDismissed hands the nav controller, the activity and two ids to
 * CollectionUtils.navigateFromDestination and does no check of its own.
 */
package app.listeners

import app.adevents.AdEventListener
import app.ads.AdConfig
import app.returncheck.ReturnCheckTracker
import app.util.CollectionUtils
import nortanor.four4glte.only.networkmode.app.ApplicationClass
import nortanor.four4glte.only.networkmode.app.R
import nortanor.four4glte.only.networkmode.app.activities.MainActivity

/*
 * Ad callbacks for MainActivity. Mode 0 resets the ad counter and the exit/recent
 * flags, then leaves the home screen for the rate-us dialog; any other mode
 * leaves the price-compare dialog.
 */
internal class MainActivityAdListener(
    private val activity: MainActivity,
    private val mode: Int,
) : AdEventListener {

    private fun clearPendingDialog() {
    }

    private fun clearPendingNavigation() {
    }

    /**
     * Both branches read currentDestination with !!, so a nav controller with no current
     * destination throws NullPointerException here.
     */
    override fun onAdClosed() {
        val act = activity
        when (mode) {
            0 -> {
                // The counter is reset first, so it stays reset even if the navigation below
                // throws.
                AdConfig.showCounter.count = 0
                // Each flag gets a new ReturnCheckTracker and a new editor. apply() updates the
                // in-memory preferences at once and writes to disk in the background.
                val sp = ReturnCheckTracker(act.application as ApplicationClass).preferences().sharedPreferences
                var editor = sp.edit()
                editor.putBoolean("isExitDialog", false)
                editor.apply()
                val spR = ReturnCheckTracker(act.application as ApplicationClass).preferences().sharedPreferences
                editor = spR.edit()
                editor.putBoolean("isAppRecent", false)
                editor.apply()
                val navId = act.getNavController().currentDestination!!.id
                // The rate-us action is taken only from the home screen, so from any other
                // destination this callback changes only the counter and the flags.
                if (navId == R.id.homeFragment) {
                    act.getNavController().navigate(R.id.action_homeFragment_to_rateUsBottomSheetDialog, null)
                }
            }
            else -> {
                val navId = act.getNavController().currentDestination!!.id
                // Any mode other than 0, such as 1, lands here, and the call runs only while the
                // price-compare dialog is the current destination.
                if (navId == R.id.dialogPriceToCompareCreateAccount) {
                    act.getNavController().n()
                }
            }
        }
    }

    override fun onAdDismissed() {
        val act = activity
        when (mode) {
            0 -> {
                // This is the same reset as in onAdClosed. It runs before navigation, so it
                // happens whatever the helper does.
                AdConfig.showCounter.count = 0
                val sp = ReturnCheckTracker(act.application as ApplicationClass).preferences().sharedPreferences
                var editor = sp.edit()
                editor.putBoolean("isExitDialog", false)
                editor.apply()
                val spR = ReturnCheckTracker(act.application as ApplicationClass).preferences().sharedPreferences
                editor = spR.edit()
                editor.putBoolean("isAppRecent", false)
                editor.apply()
                // The home id is passed first and the rate-us action id second. The price-compare
                // branch below passes its dialog id and then the home id.
                CollectionUtils.navigateFromDestination(
                    act.getNavController(), act,
                    R.id.homeFragment, R.id.action_homeFragment_to_rateUsBottomSheetDialog
                )
            }
            else -> {
                CollectionUtils.navigateFromDestination(
                    act.getNavController(), act,
                    R.id.dialogPriceToCompareCreateAccount, R.id.homeFragment
                )
            }
        }
    }

    override fun onAdImpression() {
        when (mode) {
            0, 1 -> {}
        }
    }
}
