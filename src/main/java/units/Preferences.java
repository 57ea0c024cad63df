package units;

/** The app's settings holder under this name: settings.Preferences. */
public final class Preferences extends settings.Preferences {

    private Preferences() {
    }
}
