package background

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service ApplicationClass starts each time the app comes to the foreground while it is not
 * already running; it stays started until the system stops it.
 */
class BackgroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY
}
