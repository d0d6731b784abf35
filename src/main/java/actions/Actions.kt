package actions

/** The one-argument callbacks under another name: app.startup.JsonOptions (same kinds). */
typealias Actions = app.startup.JsonOptions
