package consent

import analytics.Analytics
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The app's UMP consent state: the consent information, whether the info was updated this session
 * and whether consent was gathered through the form. Ads go on when canShowAds().
 */
class ConsentManager(context: Context) {
    @JvmField
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    @JvmField
    var infoUpdated: Boolean = false

    @JvmField
    var isConsentGathered: Boolean = false

    @JvmField
    val requestParameters: Lazy<ConsentRequestParameters> = lazy {
        ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
    }

    fun canShowAds(): Boolean = consentInformation.canRequestAds()

    fun logEvent(name: String) {
        Analytics.logEvent(name)
    }

    companion object {
        @JvmField
        var instance: ConsentManager? = null
    }
}
