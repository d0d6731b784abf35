package actions

import app.billing2.AppState
import app.config.ConfigTaskHandler
import app.media.RemoteConfigHolder
import app.remoteconfig.RemoteConfigSetup
import app.startup.startupDelay
import com.google.android.gms.tasks.OnCompleteListener
import nortanor.four4glte.only.networkmode.app.ApplicationClass

/**
 * What ApplicationClass starts once it is created: remote config (the defaults, the fetch, and the
 * copies into the ad settings and the app's preferences), then the delayed ad warm-up.
 */
object StartupTasks {
    suspend fun run(application: ApplicationClass) {
        val remoteConfigHolder = RemoteConfigHolder(application, 0)
        RemoteConfigSetup(remoteConfigHolder).setup()
        @Suppress("UNCHECKED_CAST")
        remoteConfigHolder.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(ConfigTaskHandler(6, remoteConfigHolder.remoteConfig, AppState.mainActivity) as OnCompleteListener<Boolean>)
        startupDelay(application)
    }
}
