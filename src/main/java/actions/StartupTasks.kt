package actions

import app.billing2.AppState
import app.config.ConfigTaskHandler
import app.media.RemoteConfigHolder
import app.remoteconfig.RemoteConfigSetup
import app.startup.startupDelay
import nortanor.four4glte.only.networkmode.app.ApplicationClass

/**
 * What ApplicationClass starts once it is created: remote config (the defaults, the fetch, and the
 * copies into the ad settings and the app's preferences), then the delayed ad warm-up.
 */
object StartupTasks {
    suspend fun run(application: ApplicationClass) {
        val remoteConfigHolder = RemoteConfigHolder(application, 0)
        RemoteConfigSetup(remoteConfigHolder).setup()
        remoteConfigHolder.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(ConfigTaskHandler(6, remoteConfigHolder.remoteConfig, AppState.mainActivity))
        startupDelay(application)
    }
}
