package logging

/** The theme log (logThemeStatus) under the name BaseActivity imports. */
typealias EventLog = app.darktheme.DarkThemeActivity
