package prefs

/** The "FourGLte" preferences holder under another name: prefs.PrefsHolder, the one holder. */
typealias PrefStore = PrefsHolder
