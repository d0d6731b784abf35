/*
 * Sets up process-wide services when the app process starts: analytics, remote config holders, the
 * ad SDK, consent, connectivity and ad callbacks, plus activity and process lifecycle observers,
 * with the shared objects stored in AdConfig and AdStore. The subscription flag from
 * ReturnCheckPreferences decides whether app-open ad observers are registered, so that object must
 * be assigned before anything reads isSubscribed. After startup the class observes the process
 * lifecycle itself. It tracks inBackground and, on each return to the foreground, starts
 * BackgroundService unless the activity manager already lists it.
 */
package nortanor.four4glte.only.networkmode.app

import app.startup.JsonOptions
import actions.StartupTasks
import ads.appopen.AppOpenLifecycleObserver as InterstitialAdAppResume
import app.ads.ActivityLifecycleObserver
import app.ads3.ActivityLifecycleManager
import app.speedtest.ConnectivityReceiver
import app.ads.AdConfig
import app.ads.AdmobInitListener
import app.ads.AdStore
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ads.appopen.AppOpenLifecycleObserver
import background.BackgroundService
import callbacks.AdCallbacks
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import consent.ConsentFormListener
import consent.ConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.RemoteConfigHolder
import app.returncheck.ReturnCheckTracker
import app.returncheck.ReturnCheckPreferences

class ApplicationClass : Application(), LifecycleObserver {
    companion object {
        /**
         * Set to this application at the start of onCreate and null before that.
         */
        @JvmField
        var instance: ApplicationClass? = null
    }

    /**
     * Registered in onCreate both for activity callbacks and as a process lifecycle observer.
     */
    val foregroundTracker = ReturnCheckTracker(this)

    /**
     * Starts true; set true on process ON_STOP and false on process ON_START.
     */
    var inBackground: Boolean =true
    /**
     * Assigned only when the user is not subscribed; stays null for subscribers.
     */
    var appOpenManager: AppOpenLifecycleObserver? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Initialize Firebase
        FirebaseAnalytics.getInstance(this)

        registerActivityLifecycleCallbacks(foregroundTracker)

        RemoteConfigHolder(this, 12)

        /*Generic Application Variables*/
        AdStore.returnCheckPreferences = ReturnCheckPreferences(this)

        getString(2132017284)

        MobileAds.initialize(this, AdmobInitListener(JsonOptions(0)))
        AdConfig.mainActivityName = "MainActivity"
        // The consent manager and its form request are set up only while AdConfig has no consent
        // manager stored, so at most once per process.
        if (AdConfig.consentManager == null) {
            // Double-checked creation of the shared consent manager
            val consentManager = ConsentManager.instance ?: synchronized(ConsentManager) {
                ConsentManager.instance ?: ConsentManager(this).also { ConsentManager.instance = it }
            }
            // The form is loaded only when consent information reports one available. The same
            // listener type handles both the loaded and the failed callback.
            if (consentManager.consentInformation.isConsentFormAvailable) {
                UserMessagingPlatform.loadConsentForm(
                    this,
                    ConsentFormListener(consentManager),
                    ConsentFormListener(consentManager)
                )
            }
            AdConfig.consentManager = consentManager
        }
        AdConfig.connectivityReceiver = ConnectivityReceiver(3)

        if (AdConfig.adCallbacks == null) {
            AdConfig.adCallbacks = AdCallbacks(3)
        }

        // adShowController receives process-level start and stop events, not per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdConfig.adShowController)

        (getApplicationContext() as Application)
            .registerActivityLifecycleCallbacks(ActivityLifecycleObserver())
        registerActivityLifecycleCallbacks(ActivityLifecycleManager())

        // The !! throws if returnCheckPreferences is null. It is assigned a few lines above, so
        // keep that assignment before this line.
        AdConfig.adConfig.inApp = AdStore.returnCheckPreferences?.isSubscribed()!!

        AdStore.adShowRateCalculator = RemoteConfigHolder(this, 0)

        // Dispatchers.Main is not the immediate dispatcher, so StartupTasks runs after onCreate
        // returns; the scope is tied to no lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            StartupTasks.run(this@ApplicationClass)
        }

        // Non-subscribers get an app-open observer that hears both activity callbacks and process
        // start and stop.
        if (!AdStore.returnCheckPreferences?.isSubscribed()!!) {
            val appOpenManager = AppOpenLifecycleObserver()
            registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            Log.d("app_open_logs", "AppOpenManager initialized and observer registered")
            this.appOpenManager = appOpenManager
        }

        if (appOpenManager == null && !AdStore.returnCheckPreferences?.isSubscribed()!!) {
            val interstitialAdAppResume = InterstitialAdAppResume()
            registerActivityLifecycleCallbacks(interstitialAdAppResume)
            ProcessLifecycleOwner.get().lifecycle.addObserver(interstitialAdAppResume)
        }


        // Registering this lets onEnterBackground and onEnterForeground receive the annotated
        // process events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        //Do not remove this
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundTracker)

        //Do not remove this
        registerActivityLifecycleCallbacks(foregroundTracker)


    }

    /**
     * Process ON_STOP fires only after the last activity stops, and after a short delay, so moving
     * between activities does not trigger it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        inBackground = true
        Log.d("AppClass", "App is in the background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        inBackground = false
        Log.d("AppClass", "App is in the foreground")

        // On newer Android, getRunningServices reports only this app's own services; finding
        // BackgroundService there ends the method without a second start.
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BackgroundService::class.java.name == service.service.className) {
                return  // Service is already running
            }
        }

        if(!inBackground){

            val intent = Intent(this, BackgroundService::class.java) // Start the service
            // startService can throw when the system refuses a background start; the exception is
            // swallowed so the foreground event still completes.
            try {
                startService(intent)
            } catch (e: Exception) {

            }
        }

    }

}
