package banner

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import placement.AdPosition

/**
 * What a collapsible banner was requested for: the screen's activity, its container, the calling
 * place and the position. The banner's listener shows the loaded banner there.
 */
class BannerLoadRequest {
    @JvmField var activity: FragmentActivity? = null
    @JvmField var container: FrameLayout? = null
    @JvmField var callingPlaceName: String? = null
    @JvmField var position: AdPosition? = null
}
