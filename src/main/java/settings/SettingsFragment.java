package settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity;

/**
 * The settings of PreferencesActivity: units, theme (for paid users) and the introduction again.
 * Units and theme are stored in the default SharedPreferences, where Preferences and
 * PreferenceUtils read them; a change is published so open screens follow it.
 */
public class SettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * The PreferencesActivity that shows the fragment, set by it right after adding the fragment.
     */
    public static BaseActivity activity;

    public final int kind;

    /**
     * The paid state, false until PreferencesActivity hands it over.
     */
    public boolean paid;

    /**
     * The framework creates the fragment again with this constructor after a recreation.
     */
    public SettingsFragment() {
        this(0);
    }

    public SettingsFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        findPreference(getString(R.string.settings_onboarding_key)).setOnPreferenceClickListener(this);
        setPaid(paid);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    /**
     * The theme can be chosen only by paid users. While the fragment is not added (the paid state
     * may arrive before the fragment manager has added it) the state is only kept, and onCreate
     * applies it.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
        if (isAdded()) {
            Preference theme = findPreference(getString(R.string.theme_preference_key));
            theme.setEnabled(paid);
            theme.setSummary(paid ? "%s" : getString(R.string.settings_theme_locked));
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (getString(R.string.system_preference_key).equals(key)) {
            Preferences.measurementSystemChanges.publish(Preferences.getMeasurementSystem(getActivity()));
        } else if (getString(R.string.theme_preference_key).equals(key)) {
            // Every open screen applies the stored night mode (listeners.ActivityCallback).
            Preferences.nightModeChanged.publish(PreferenceUtils.getNightMode(getActivity()));
        }
    }

    /**
     * Shows the introduction again; it returns here when finished.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(activity, OnBoardingActivity.class);
        intent.putExtra("isFromSettings", true);
        activity.startActivity(intent);
        return true;
    }
}
