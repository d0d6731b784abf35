package analytics

import android.os.Bundle
import app.helpers.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one analytics facade: hands each event, with its parameters as strings, to Firebase
 * Analytics.
 */
object Analytics {
    /** Firebase Analytics, opened from the application context on first use. */
    @JvmField
    val instance: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(AppContextHolder.getContext()) }

    @JvmStatic
    fun getInstance(): FirebaseAnalytics = instance.value

    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value?.toString())
        }
        instance.value.logEvent(name, bundle)
    }

    /** A screen shown: Firebase's screen_view event with the screen as name and class. */
    @JvmStatic
    fun logScreen(screenName: String) {
        logEvent("screen_view", "screen_name" to screenName, "screen_class" to screenName)
    }
}
