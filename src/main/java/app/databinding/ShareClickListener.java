/*
 * Handles a click by action code: 0 opens a fixed profile page, 1 opens this app's store listing,
 * and any other code switches the app to the dark theme. The first two try a specific target and
 * fall back to a plain VIEW intent.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import app.darktheme.DarkThemeActivity;
import app.toggle.ScreenHolder;
import app.theme.Preferences;
import app.theme.ThemeMode;

import com.ralrilio.fitmencook.activities.BaseActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Read on every click, so it must be assigned before the first click or onClick throws a
     * NullPointerException.
     */
    public ScreenHolder screenHolder;

    public ShareClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> { //INSTAGRAM
                Context context = screenHolder.activity;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample.profile/"));

                // Pinning the package targets that app; if that app is not installed,
                // startActivity throws and the catch retries without a package.
                intent.setPackage("com.instagram.android");

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample.profile/")));
                }
            }

            case 1 -> { //STORE
                Context context = screenHolder.activity;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));

                // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    // With no handler for the market scheme, the listing opens as a web page
                    // instead; an exception from this call propagates.
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }

            default -> {
                BaseActivity context = screenHolder.activity;
                subjects.EventBus settings = Preferences.store;

                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putString(context.getString(R.string.theme_preference_key), context.getString(R.string.theme_value_dark))
                        .apply();

                theme.NightMode.set(2);

                DarkThemeActivity.logThemeStatus(11, null);
                ThemeMode themeMode = ThemeMode.MODE_NIGHT_YES;
                Preferences.themeMode.onNext(themeMode);

                // recreate runs last, so the new activity instance starts only after the
                // preference, night mode and themeMode stream are updated.
                context.recreate();
            }
        }
    }
}
