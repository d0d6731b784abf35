@file:JvmName("SnackBars")

package utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.speedtest.DismissOnPauseObserver
import app.speedtest.PauseObserverCoroutine4
import com.google.android.material.snackbar.Snackbar
import Y7.o_2

/**
 * A snackbar on this view with the message, for the duration given (Snackbar's LENGTH_*
 * values). It is dismissed when owner pauses or is destroyed: the DismissOnPauseObserver is added
 * at once on the main thread, else by PauseObserverCoroutine4 on the main dispatcher, as the
 * dashboard's snackbar does with PauseObserverCoroutine1.
 */
fun View.snackBar(message: String, duration: Int, owner: LifecycleOwner): Snackbar {
    val snackbar = Snackbar.make(this, message, duration)
    if (whenChanged()) {
        owner.lifecycle.addObserver(DismissOnPauseObserver(snackbar, 4))
    } else {
        T7.y.n(owner.lifecycleScope, o_2.a, 0, PauseObserverCoroutine4(owner, snackbar, null), 2)
    }
    return snackbar
}

/** True on the main thread, where views may be changed directly (CollectionUtils.hasLifecycleSupport). */
fun whenChanged(): Boolean = CollectionUtils.hasLifecycleSupport()
