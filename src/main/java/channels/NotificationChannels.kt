package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel the push notifications are posted on. */
object NotificationChannels {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(): NotificationChannel =
        NotificationChannel("Translator", "Translator", NotificationManager.IMPORTANCE_DEFAULT)
}
