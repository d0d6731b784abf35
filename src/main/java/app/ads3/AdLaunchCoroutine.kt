package app.ads3

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.AdStore
import app.nativead.NativeAdStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun adLaunchCoroutine(
    adContainerLayout: FrameLayout,
    activity: FragmentActivity,
    activityName: String,
    position: NativeAdStyle?
) {

    // Load the native ad each time the flag turns true, then reset the flag after a delay
    AdStore.adFlow.collect { requested ->
        if (requested) {
            NativeAdManager.loadAndShowNativeAd(activity, adContainerLayout, activityName, position)
            // The collector stays suspended through the two-second reset, so the next value is
            // handled only after it returns.
            withContext(Dispatchers.IO) {
                hideAfterDelayCoroutine()
            }
        }
    }

}
