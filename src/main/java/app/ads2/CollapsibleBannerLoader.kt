package app.ads2

import ads.appopen.AppOpenAdEvents
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.collectLatest
import placement.AdPosition

class CollapsibleBannerLoader(
    private val activity: FragmentActivity,
    private val container: FrameLayout,
    private val placementName: String,
    private val position: AdPosition
) {
    suspend fun load() {
        // Suspends while adDismissed is collected. On each new value, collectLatest cancels the
        // still-running handling of the previous value.
        AppOpenAdEvents.adDismissed.collectLatest(
            CollapsableBannerShowContinuation(
                activity,
                container,
                placementName,
                position, null
            ) as suspend (Any?) -> Unit
        )
    }
}
