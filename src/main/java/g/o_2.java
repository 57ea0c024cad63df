package g;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * AppCompatDelegate statics under their renamed names: z = the default night mode,
 * m = setDefaultNightMode (which also keeps z in step).
 */
public final class o_2 {

    public static int z = AppCompatDelegate.getDefaultNightMode();

    private o_2() {
    }

    public static void m(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
        z = AppCompatDelegate.getDefaultNightMode();
    }
}
