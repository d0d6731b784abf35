/*
 * Reads remote config values once a fetch completes and copies them into the shared
 * AdConfig.adConfig, the PremiumCapping fields and the splash preferences held by AdStore. setup
 * suspends until the fetch finishes, then reads each key from configStore.preferences with a
 * fallback default. AdConfig.adConfig is replaced through successive copy calls, so each step
 * keeps the fields set by earlier steps. JSON-valued keys are decoded into NativeColours and
 * InterShowLogicConfig before their fields are copied across.
 */
package app.remoteconfig

import app.ads.AdConfig
import app.ads.AdStore
import app.media.RemoteConfigHolder
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json
import model.InterShowLogicConfig
import model.NativeColours
import premium.PremiumCapping

class RemoteConfigSetup(
    private val configStore: RemoteConfigHolder
) {
    suspend fun setup() {
        val deferredFetch = configStore.fetch()
        // Suspends until the deferred returned by fetch completes, so every read below runs only
        // after the fetch.
        deferredFetch.await()

        Log.d("AdsRemoteConfig", "----> setData: called <-----")

        // Completed once the fetched ad timers have been applied
        val timersApplied = CompletableDeferred<Unit>()

        val sp = configStore.preferences

        // The timers are stored as strings, so a missing or non-numeric value such as "20s" falls
        // back to 20000 through toLongOrNull.
        AdConfig.adConfig = AdConfig.adConfig.copy(
            refreshIntervalMs = sp.getString("Native_Refresh_Timer_4G", "20000")?.toLongOrNull()?:20000,
            bannerRefreshIntervalMs = sp.getString("Banner_Refresh_Timer_4G", "20000")?.toLongOrNull()?:20000,
            adCounter = sp.getLong("User_Drop_Timer_4g",30000),
        ).apply {
            // toString turns a null getString result into the text "null" rather than the "0"
            // default.
            appUpdateType = sp.getString("App_Update_Type_4gNew", "0").toString()
        }

        timersApplied.complete(Unit)

        timersApplied.await()

        val nativeBody = sp.getString(
            "Native_CTA_Body_Colour", """{   "cta": {     "color": "#019BD9"   },   "text": {     "color": "#FFFFFF",     "size": "22"   },   "body": {     "color": "#F5FAFF",     "container": "#E6EBF1"   } }"""
        )
        if (nativeBody != null) {
            // Unknown keys are ignored, but malformed JSON throws from decodeFromString and ends
            // setup before the later steps run.
            val body = Json { ignoreUnknownKeys = true }.decodeFromString(NativeColours.serializer(), nativeBody)
            AdConfig.adConfig = AdConfig.adConfig.copy(
                ctaBackgroundColor = body.cta.color,
                cardBackgroundColor = body.body.container,
                adBackgroundColor = body.body.color,
                ctaTextSize = body.text.size,
                ctaTextColor = body.text.color
            )
        }

        val premiumBannerCapping =
            sp.getString("premium_banner_capping", "3")
        // toInt throws on non-numeric text; the 3 fallback only covers a null result.
        PremiumCapping.premiumBannerCapping = premiumBannerCapping?.toInt() ?: 3

        val showPremiumCounter =
            sp.getString("premium_banner_capping", "3")
        // This reads the same key as premiumBannerCapping, so both fields receive the same value.
        PremiumCapping.showPremiumCounter = showPremiumCounter?.toInt() ?: 3

        Log.d("AdsRemoteConfig", "showPremiumCounter: ${PremiumCapping.showPremiumCounter}")

        val interShowLogicJson = sp.getString(
            "Inter_show_logic_4g_2_0_4", """{   "Inter_show_logic_4g_2_0_4": {     "inter_show_counter": "3",     "inter_show_timer": "25000",     "inter_counter_enabled": "true",     "inter_timer_enabled": "false",     "inter_request_counter": "2",     "inter_request_timer": "10000"   } }""")
        if (interShowLogicJson != null) {
            // This plain Json instance does not ignore unknown keys, so any extra field in the
            // payload makes decoding fail.
            Json.decodeFromString(InterShowLogicConfig.serializer(), interShowLogicJson).apply {
                AdConfig.adConfig = AdConfig.adConfig.copy(
                    maxCounter = interShowLogic.interShowCounter,
                    maxTimeInMillis = interShowLogic.interShowTimer.toLong(),
                    isCounterEnabled = interShowLogic.interCounterEnabled,
                    isTimeEnabled = interShowLogic.interTimerEnabled,
                    requestBeforeTimer = interShowLogic.interRequestTimer.toLong(),
                    requestBeforeCounter = interShowLogic.interRequestCounter
                )
            }
        }

        // Runs only when returnCheckPreferences is non-null; the Long timer, default 30, is
        // narrowed to Int before storing.
        AdStore.returnCheckPreferences?.apply {
            preferences.edit().putInt(
                "Splash_timer",
                sp.getLong("Splash_timer", 30).toInt()
            ).apply()
        }

        AdStore.returnCheckPreferences?.apply {
            app.helpers.AppHelpers.putBoolean(
                preferences,
                "Splash_inter_loading",
                sp.getBoolean("Splash_inter_loading", true)
            )
        }

    }

}
