package notification

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import java.net.URL

/**
 * Loads a posted notification's icon from its URL off the main thread, then posts the same
 * notification (same id) again with the icon. When the icon cannot be loaded the notification
 * stays as it is.
 */
class NotificationIconLoader(
    private val iconUrl: String,
    private val views: RemoteViews,
    private val notificationId: Int,
    private val builder: NotificationCompat.Builder,
    private val buttonText: String,
) : Runnable {
    override fun run() {
        Thread {
            val icon: Bitmap? = try {
                URL(iconUrl).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Log.w("NotificationIcon", "icon not loaded: $iconUrl", e)
                null
            }
            if (icon != null) {
                Handler(Looper.getMainLooper()).post {
                    builder.setLargeIcon(icon)
                    val manager = builder.mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.notify(notificationId, builder.build())
                }
            }
        }.start()
    }
}
