/*
 * Receives broadcasts and sends each one, by the kind fixed at construction, to a handler that
 * works on the target object. Kind 0 tells a SpeedTest whether a network is connected or
 * connecting. Kind 3 logs the same state and launches a ConsentFormLoader coroutine on the main
 * thread. Kind 4 keeps Play Core install broadcasts only for this app's own package and passes the
 * resulting state to the registered listeners. Kinds 5 and above start a Firebase Messaging sync.
 * For the sync kinds, registerConnectivityReceiver must be called first; once a sync is queued,
 * the receiver unregisters itself and drops its target.
 */
package app.speedtest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import app.ads.AdConfig
import app.ads.AdShowController
import app.ads.ConsentFormLoader
import com.google.android.play.core.install.zza
import com.google.android.play.core.listener.StateUpdatedListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.SyncTask
import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashSet

class ConnectivityReceiver : BroadcastReceiver {

    /**
     * Mutable so the sync branch can clear it. Each branch casts it to the type its kind expects,
     * so a target that does not match its kind throws ClassCastException on the first broadcast.
     */
    var target: Any?
    val kind: Int

    // Kind 5 starts without a target; every other kind targets the shared ad controller
    constructor(kind: Int) : this(
        if (kind == 5) null else AdConfig.adShowController,
        kind
    )

    // Type 0: Speed Test
    constructor(speedTest: SpeedTest) : this(speedTest, 0)

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        // The sync branch unregisters from this same context, so registering and unregistering
        // stay paired.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Valid only when target is a SyncTask; the receiver is registered on the context reached
        // through it.
        val context = (target as SyncTask).context

        context.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> { // === SPEED TEST LOGIC ===
                val conn = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = conn.activeNetworkInfo
                // A null active network counts as disconnected, so the value is false unless a
                // network exists and is connected or connecting.
                val isConnected = activeNetwork?.isConnectedOrConnecting == true

                (target as SpeedTest).invoke(isConnected)
            }

            1 -> {
                if (intent != null) {
                    (target as Z1.c_2).g(intent)
                }
            }

            2 -> {
                (target as F2.b_2).k()
            }

            3 -> { // === ADS LOGIC (AdShowController) ===
                context!!
                if (target as AdShowController? != null) {
                    val activeNetwork: NetworkInfo? =
                        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

                    val isConnected = activeNetwork?.isConnectedOrConnecting == true

                    Log.d("AdmobManagerNative", "onNetworkConnectionChanged: ${if (isConnected) "Connected" else "Disconnected"} ")
                    CoroutineScope(Dispatchers.Main).launch(
                        block = ConsentFormLoader(isConnected, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            4 -> { // === PLAY CORE LOGIC ===
                val listenerRegistryBroadcastReceiver = target as w4.b_2
                val callerPackage = context!!.packageName
                // The package the broadcast concerns; only broadcasts for this app's own package
                // reach the listeners.
                val receivedPackage = intent!!.getStringExtra("package.name")

                if (callerPackage != receivedPackage) {
                    listenerRegistryBroadcastReceiver.a.a("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", receivedPackage)
                } else {
                    listenerRegistryBroadcastReceiver.a.a("List of extras in received intent:")
                    // Logs every extra, and throws if the intent carries no extras bundle.
                    intent.extras!!.keySet().forEach { key ->
                        listenerRegistryBroadcastReceiver.a.a("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }

                    val logger = listenerRegistryBroadcastReceiver.a
                    logger.a("List of extras in received intent needed by fromUpdateIntent:")
                    logger.a("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    logger.a("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))

                    // Missing extras default to 0, so an intent with no install status still
                    // yields a state, built with status 0.
                    val sessionState = zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )

                    listenerRegistryBroadcastReceiver.a.a("ListenerRegistryBroadcastReceiver.onReceive: %s", sessionState)

                    // Iterates over a copy of the set, so a listener that adds or removes entries
                    // during onStateUpdate does not disturb the loop.
                    synchronized(listenerRegistryBroadcastReceiver) {
                        val it = HashSet(listenerRegistryBroadcastReceiver.d).iterator()
                        while (it.hasNext()) {
                            (it.next() as StateUpdatedListener<zza>).onStateUpdate(sessionState)
                        }
                    }
                }
            }

            else -> { // === FIREBASE MESSAGING SYNC LOGIC ===
                val syncTask = (target as SyncTask?)

                if (syncTask != null) {
                    // When the device is not connected, the receiver stays registered and waits for the next
                    // connectivity change.
                    if (syncTask.isDeviceConnected()) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                        }
                        // Queues the sync with no delay, then unregisters and clears target, so
                        // any later delivery finds null and does nothing.
                        FirebaseMessaging.enqueueTaskWithDelaySeconds(syncTask, 0L)
                        syncTask.context.unregisterReceiver(this)
                        target = null
                    }
                }
            }
        }
    }
}
