package analytics

/** The analytics facade under another name: analytics.Analytics, the app's one analytics class. */
typealias AnalyticsLogger = Analytics
