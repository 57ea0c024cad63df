package settings;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralrilio.fitmencook.R;

/**
 * Night-mode preference: the theme value stored in the default preferences under
 * R.string.theme_preference_key (written by the settings screen and the upgraded card), read as an
 * AppCompatDelegate night mode. No stored value means following the system.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static int readNightMode(Context context) {
        String value = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.theme_preference_key), context.getString(R.string.theme_value_system));
        if (context.getString(R.string.theme_value_dark).equals(value)) {
            return AppCompatDelegate.MODE_NIGHT_YES;
        }
        if (context.getString(R.string.theme_value_light).equals(value)) {
            return AppCompatDelegate.MODE_NIGHT_NO;
        }
        if (context.getString(R.string.theme_value_battery).equals(value)) {
            return AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
        }
        return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    }

    /** The same reading under the name BaseActivity uses (preferences.PreferenceUtils). */
    public static int getNightMode(Context context) {
        return readNightMode(context);
    }

    /** The mode's name for the theme log. */
    public static String nightModeName(int mode) {
        switch (mode) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                return "MODE_NIGHT_NO";
            case AppCompatDelegate.MODE_NIGHT_YES:
                return "MODE_NIGHT_YES";
            case AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:
                return "MODE_NIGHT_AUTO_BATTERY";
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                return "MODE_NIGHT_FOLLOW_SYSTEM";
            default:
                return "MODE_NIGHT_UNSPECIFIED";
        }
    }
}
