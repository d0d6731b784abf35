package premium

/** How often the premium banner shows, from remote config's premium_banner_capping. */
object PremiumCapping {
    @JvmField
    var premiumBannerCapping: Int = 3

    @JvmField
    var showPremiumCounter: Int = 3
}
