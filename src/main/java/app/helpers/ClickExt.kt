/*
 * Lets Kotlin code attach the interstitial-then-action click listener as an extension on the view,
 * by handing this view to UtilityHelpers.
 */
package app.helpers

fun android.view.View.setOnClickWithInterstitial(activity: androidx.fragment.app.FragmentActivity, fragment: androidx.fragment.app.Fragment, action: () -> Unit) {
    UtilityHelpers.setOnClickWithInterstitial(this, activity, fragment, action)
}
