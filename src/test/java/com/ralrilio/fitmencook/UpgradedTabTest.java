package com.ralrilio.fitmencook;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.upgrade.UpgradeDialog;
import app.upgraded.UpgradedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the upgraded tab checks the purchase: thanks when paid, the upgrade prompt when not. */
@RunWith(RobolectricTestRunner.class)
public class UpgradedTabTest {

    @Before
    @After
    public void reset() throws ReflectiveOperationException {
        Purchases.setTestEntitlementActive(false);
        Screens.resetNightMode();
    }

    private static MainActivity openUpgradedTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.i_upgraded);
        StartApp.settle(200);
        return main;
    }

    @Test
    public void unpaidUserGetsTheUpgradePromptWhosePurchaseFails() throws Exception {
        MainActivity main = openUpgradedTab();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpgradedFragment"));
        UpgradeDialog prompt = (UpgradeDialog) main.getSupportFragmentManager().findFragmentByTag("UpgradeDialog");
        assertTrue(Screens.texts(prompt.getView()).contains(main.getString(R.string.upgrade_dialog_text, "$3.99")));

        prompt.binding.actionButton.performClick();
        StartApp.settle(200);
        assertEquals(main.getString(R.string.upgrade_dialog_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isAdded());
    }

    @Test
    public void paidUserGetsTheThanksCardThatTurnsOnTheDarkThemeThenAsksForARating() throws Exception {
        Purchases.setTestEntitlementActive(true);
        MainActivity main = openUpgradedTab();
        assertEquals(main.getString(R.string.str_upgraded), main.getTitle().toString());
        UpgradedFragment thanks = (UpgradedFragment) main.getSupportFragmentManager().findFragmentByTag("UpgradedFragment");
        List<String> texts = Screens.texts(thanks.getView());
        assertTrue(texts.contains(main.getString(R.string.upgraded_title_disabled)));
        assertTrue(texts.contains(main.getString(R.string.upgraded_button_dark_theme)));

        thanks.binding.button.performClick();
        StartApp.settle(200);
        assertEquals(main.getString(R.string.theme_value_dark), PreferenceManager.getDefaultSharedPreferences(main)
                .getString(main.getString(R.string.theme_preference_key), null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue("the screen is recreated in the dark theme", main.isDestroyed());

        // With the dark theme on, the card asks for a rating in the store.
        MainActivity again = openUpgradedTab();
        thanks = (UpgradedFragment) again.getSupportFragmentManager().findFragmentByTag("UpgradedFragment");
        assertTrue(Screens.texts(thanks.getView()).contains(again.getString(R.string.upgraded_button_rate)));
        thanks.binding.button.performClick();
        Intent rate = shadowOf(again).getNextStartedActivity();
        assertEquals("market://details?id=" + again.getPackageName(), rate.getDataString());
    }
}
