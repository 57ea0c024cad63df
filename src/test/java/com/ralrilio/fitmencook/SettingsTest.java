/*
 * Checks the settings screen reached from the recipe screen's menu, and how the app reads back the
 * preference values it stores, under Robolectric. The reset method runs before and after each
 * test, clearing the test entitlement and the night mode, so paid state and theme set by one test
 * do not carry into the next. Two tests drive the ListPreference objects found in the settings
 * fragment and watch the open recipe screen react. The third writes the raw values into default
 * shared preferences and checks that ModelConfig and PreferenceUtils decode each one in array
 * order.
 */
package com.ralrilio.fitmencook;

import android.content.Context;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.settings.PreferencesActivity;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import settings.PreferenceUtils;
import settings.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: settings from the recipe screen's menu, and the stored values the app reads back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    @After
    public void reset() throws ReflectiveOperationException {
        Purchases.setTestEntitlementActive(false);
        Screens.resetNightMode();
    }

    private static SettingsFragment fragment(PreferencesActivity settings) {
        // The fragment is found through the framework fragment manager, matching the
        // android.preference classes it holds.
        return (SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.settings_frame);
    }

    private static ListPreference preference(SettingsFragment fragment, int keyId) {
        // The key string comes from resources; the cast assumes each key names a ListPreference.
        return (ListPreference) fragment.findPreference(fragment.getString(keyId));
    }

    @Test
    public void unitsFollowOnTheRecipeScreenAndTheIntroductionReplaysFromSettings() throws Exception {
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        // Metric is in force at the start, so the recipe offers the US label, as the summary read
        // below confirms.
        assertTrue(Screens.texts(recipe.getWindow().getDecorView()).contains(recipe.getString(R.string.units_us_label)));
        PreferencesActivity settings = Screens.openFromMenu(recipe, R.id.menu_settings, PreferencesActivity.class);
        SettingsFragment fragment = fragment(settings);
        ListPreference units = preference(fragment, R.string.system_preference_key);
        assertEquals(settings.getString(R.string.settings_units_metric), units.getSummary().toString());
        // Theme and night mode come with the upgrade: locked for this unpaid user.
        assertFalse(preference(fragment, R.string.theme_preference_key).isEnabled());

        // setValue persists the value, so the recipe screen still open behind settings has to pick
        // up the change from the stored preference.
        units.setValue(settings.getString(R.string.system_us_value));
        // The open recipe shows the other system's label and reformats its amounts.
        List<String> expected = Arrays.asList(recipe.getString(R.string.units_metric_label), "8 oz ground turkey");
        // Waits up to 5,000 ms for both the new label and the reformatted amount to appear.
        Screens.waitFor(() -> Screens.texts(recipe.getWindow().getDecorView()).containsAll(expected), 5_000);
        assertEquals(ModelConfig.UnitType.US, ModelConfig.getCurrentUnits(recipe));

        // Clicks the entry at position 2 of the preference screen's list, which must start
        // onboarding with isFromSettings set.
        fragment.getPreferenceScreen().onItemClick(null, null, 2, 0);
        Intent intro = shadowOf(settings).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(intro.getBooleanExtra("isFromSettings", false));
    }

    @Test
    public void paidUserPicksTheNightModeAndOpenScreensFollowIt() throws Exception {
        // With the entitlement active, the theme preference must be enabled.
        Purchases.setTestEntitlementActive(true);
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        PreferencesActivity settings = Screens.openFromMenu(recipe, R.id.menu_settings, PreferencesActivity.class);
        ListPreference theme = preference(fragment(settings), R.string.theme_preference_key);
        assertTrue(theme.isEnabled());

        theme.setValue(settings.getString(R.string.theme_value_dark));
        // The recipe screen being destroyed shows the theme change reached screens that were
        // already open.
        Screens.waitFor(recipe::isDestroyed, 5_000);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** Every value the settings offer is read back by the code that uses it. */
    @Test
    public void storedUnitsAndNightModeValuesAreReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing stored, units default to metric and night mode follows the system.
        assertEquals(ModelConfig.UnitType.METRIC, ModelConfig.getCurrentUnits(context));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, PreferenceUtils.getNightMode(context));

        String[] units = context.getResources().getStringArray(R.array.settings_units_values);
        // Index i of the resource value array must map to index i here, so the array's order is
        // part of what the test fixes.
        ModelConfig.UnitType[] unitTypes = {ModelConfig.UnitType.METRIC, ModelConfig.UnitType.US};
        for (int i = 0; i < units.length; i++) {
            store(context, R.string.system_preference_key, units[i]);
            assertEquals(unitTypes[i], ModelConfig.getCurrentUnits(context));
        }
        String[] themes = context.getResources().getStringArray(R.array.settings_theme_values);
        // Same pairing for the four theme values: each array entry must decode to the mode at the
        // same index.
        int[] modes = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY};
        for (int i = 0; i < themes.length; i++) {
            store(context, R.string.theme_preference_key, themes[i]);
            // The stored value is the assertion message, so a failure names it.
            assertEquals(themes[i], modes[i], PreferenceUtils.getNightMode(context));
        }
    }

    private static void store(Context context, int keyId, String value) {
        // commit writes synchronously, so the read that follows sees the value.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(keyId), value).commit();
    }
}
