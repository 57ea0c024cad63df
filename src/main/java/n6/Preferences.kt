package n6

/** The app's settings holder under this name. */
typealias Preferences = settings.Preferences
