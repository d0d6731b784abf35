@file:JvmName("SnackBars")

package utils

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.speedtest.DismissOnPauseObserver
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A snackbar on this view with the message, for the duration given (Snackbar's LENGTH_*
 * values). It is dismissed when owner pauses or is destroyed: a DismissOnPauseObserver is added
 * on the main thread, as PauseObserverCoroutine1 does for the dashboard's snackbar.
 */
fun View.snackBar(message: String, duration: Int, owner: LifecycleOwner): Snackbar {
    val snackbar = Snackbar.make(this, message, duration)
    owner.lifecycleScope.launch(Dispatchers.Main) {
        owner.lifecycle.addObserver(DismissOnPauseObserver(snackbar, 1))
    }
    return snackbar
}

/** True on the main thread, where views may be changed directly. */
fun whenChanged(): Boolean = Looper.myLooper() == Looper.getMainLooper()
