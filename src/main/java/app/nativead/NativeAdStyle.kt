package app.nativead

/** The native ad's position under another name: placement.AdPosition, the one enum for all callers. */
typealias NativeAdStyle = placement.AdPosition
