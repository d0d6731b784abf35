package flows

/** The language screen's after-paywall step under another name: routes.PremiumActions (kind 19). */
typealias FlowActions = routes.PremiumActions
