package preferences

/** The night-mode preference helper under the name BaseActivity imports. */
typealias PreferenceUtils = settings.PreferenceUtils
