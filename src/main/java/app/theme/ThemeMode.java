package app.theme;

/** The theme mode the app publishes when the user switches to the dark theme. */
public enum ThemeMode {
    MODE_NIGHT_YES
}
