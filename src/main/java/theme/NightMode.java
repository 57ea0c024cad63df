package theme;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's default night mode: current is the mode last set through set (which hands it to
 * AppCompatDelegate.setDefaultNightMode).
 */
public final class NightMode {

    public static int current = AppCompatDelegate.getDefaultNightMode();

    private NightMode() {
    }

    public static void set(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
        current = AppCompatDelegate.getDefaultNightMode();
    }
}
