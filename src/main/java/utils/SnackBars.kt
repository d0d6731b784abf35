@file:JvmName("SnackBars")

package utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.speedtest.DismissOnPauseObserver
import app.speedtest.PauseObserverCoroutine4
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A snackbar on this view with the message, for the duration given (Snackbar's LENGTH_*
 * values). It is dismissed when owner pauses or is destroyed: the DismissOnPauseObserver is added
 * at once on the main thread, else by PauseObserverCoroutine4 on the main dispatcher, as the
 * dashboard's snackbar does with PauseObserverCoroutine1.
 */
fun View.snackBar(message: String, duration: Int, owner: LifecycleOwner): Snackbar {
    val snackbar = Snackbar.make(this, message, duration)
    if (isMainThread()) {
        owner.lifecycle.addObserver(DismissOnPauseObserver(snackbar, 4))
    } else {
        owner.lifecycleScope.launch(Dispatchers.Main, block = PauseObserverCoroutine4(owner, snackbar, null) as suspend CoroutineScope.() -> Unit)
    }
    return snackbar
}

/** True on the main thread, where views may be changed directly (CollectionUtils.isMainThread). */
fun isMainThread(): Boolean = CollectionUtils.isMainThread()
