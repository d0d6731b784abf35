package app.adaptive

import kotlinx.coroutines.flow.MutableStateFlow

/** The inline adaptive ("RB") banner's request state: true while a request is out. */
object AdaptiveBannerState {
    @JvmField
    val isLoading = MutableStateFlow(false)
}
