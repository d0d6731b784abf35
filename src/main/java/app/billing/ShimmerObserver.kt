package app.billing

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Keeps a banner container's shimmer placeholder in step with the screen: it runs while the screen
 * is resumed and stops when the screen pauses or its activity is finishing.
 */
class ShimmerObserver(private val activity: FragmentActivity, private val container: FrameLayout) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (!activity.isFinishing) shimmer()?.startShimmer()
    }

    override fun onPause(owner: LifecycleOwner) {
        shimmer()?.stopShimmer()
    }

    private fun shimmer(): ShimmerFrameLayout? = container.getChildAt(0) as? ShimmerFrameLayout
}
