package app.models

/**
 * The ad settings: unit ids, native refresh and colours, the interstitial pacing
 * (Inter_show_logic: counter and timer, each with its switch and its early-request margin), the
 * placement maps from remote config, and the premium/in-app state. AdConfig.adConfig holds the
 * current one; remote config replaces it with copies.
 */
data class AdData(
    @JvmField var inApp: Boolean,
    @JvmField var isPremium: Boolean,
    @JvmField val adId: String,
    @JvmField val interstitialID: String,
    @JvmField val nativeAdUnitId: String,
    @JvmField val collapsibleBannerAdUnitId: String,
    @JvmField val adaptiveBannerAdUnitId: String,
    @JvmField val refreshIntervalMs: Long,
    @JvmField val bannerRefreshIntervalMs: Long,
    @JvmField val adCounter: Long,
    @JvmField val mediaHeight: Int,
    @JvmField val mediaWidth: Int,
    @JvmField val mediaScaleType: String,
    @JvmField var appUpdateType: String,
    @JvmField val ctaBackgroundColor: String,
    @JvmField val cardBackgroundColor: String,
    @JvmField val adBackgroundColor: String,
    @JvmField val ctaTextColor: String,
    @JvmField val ctaTextSize: Int,
    @JvmField var appOpenScreens: Map<*, *>,
    @JvmField var customEvents: Map<*, *>,
    @JvmField var interstitialEvents: Map<*, *>,
    @JvmField var extraEvents: Map<*, *>,
    @JvmField val maxCounter: Int,
    @JvmField val maxTimeInMillis: Long,
    @JvmField val isCounterEnabled: Boolean,
    @JvmField val isTimeEnabled: Boolean,
    @JvmField val requestBeforeCounter: Int,
    @JvmField val requestBeforeTimer: Long,
    @JvmField val splashTimeoutMs: Long,
    @JvmField val rateDialogCounter: Int,
    @JvmField val adsDisabled: Boolean,
    @JvmField val splashAdType: AdType,
    @JvmField val inAppConsent: Boolean,
    @JvmField val showLoading: Boolean
)
