/*
 * Robolectric tests of the upgraded tab, one for an unpaid entitlement and one for a paid one.
 * Each test starts the main activity, selects the tab and waits until the upgrade dialog or the
 * upgraded fragment has been added under its tag. The unpaid test then clicks the dialog's action
 * button and expects the failure toast. The paid test clicks the card's button, checks the stored
 * theme and the default night mode, then opens a second activity whose card starts the store
 * rating intent. reset runs around every test because the entitlement flag and the night mode
 * outlive a single activity.
 */
package com.ralrilio.fitmencook;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.upgrade.UpgradeDialog;
import app.upgraded.UpgradedFragment;

import static com.ralrilio.fitmencook.Screens.shown;
import static com.ralrilio.fitmencook.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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

    /** A tap on the upgraded tab, once the purchase check has answered. */
    private static void openUpgradedTab(MainActivity main) throws InterruptedException {
        Screens.selectTab(main, R.id.i_upgraded);
        FragmentManager fragments = main.getSupportFragmentManager();
        // Either tag means the purchase check has answered, so this one wait serves both the paid
        // and the unpaid path; the limit is 5000 ms.
        waitFor(() -> fragments.findFragmentByTag("UpgradeDialog") != null
                || fragments.findFragmentByTag("UpgradedFragment") != null, 5_000);
    }

    @Test
    public void unpaidUserGetsTheUpgradePromptWhosePurchaseFails() throws Exception {
        MainActivity main = Screens.main(null).get();
        Fragment before = shown(main);
        openUpgradedTab(main);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpgradedFragment"));
        // The prompt opens over the current content instead of replacing it, so the fragment shown
        // before the tap must still be the same instance.
        assertSame("the content stays as it was", before, shown(main));
        UpgradeDialog prompt = (UpgradeDialog) main.getSupportFragmentManager().findFragmentByTag("UpgradeDialog");
        // The prompt text has the price formatted into it, here "$3.99".
        assertTrue(Screens.texts(prompt.getView()).contains(main.getString(R.string.upgrade_dialog_text, "$3.99")));

        prompt.binding.actionButton.performClick();
        String failed = main.getString(R.string.upgrade_dialog_failed);
        // The purchase answers after the click returns, so the test polls until the latest toast
        // carries the failure text.
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5_000);
        // A failed purchase leaves the prompt added rather than dismissing it.
        assertTrue(prompt.isAdded());
    }

    @Test
    public void paidUserGetsTheThanksCardThatTurnsOnTheDarkThemeThenAsksForARating() throws Exception {
        Purchases.setTestEntitlementActive(true);
        MainActivity main = Screens.main(null).get();
        openUpgradedTab(main);
        // The paid path also sets the activity title to the upgraded tab's name.
        assertEquals(main.getString(R.string.str_upgraded), main.getTitle().toString());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpgradeDialog"));
        UpgradedFragment thanks = (UpgradedFragment) main.getSupportFragmentManager().findFragmentByTag("UpgradedFragment");
        assertSame(thanks, shown(main));
        List<String> texts = Screens.texts(thanks.getView());
        assertTrue(texts.contains(main.getString(R.string.upgraded_title_disabled)));
        assertTrue(texts.contains(main.getString(R.string.upgraded_button_dark_theme)));

        thanks.binding.button.performClick();
        // The dark-theme click ends this activity, so the preference and the night mode are read
        // only after it has been destroyed.
        waitFor(main::isDestroyed, 5_000);
        assertEquals(main.getString(R.string.theme_value_dark), PreferenceManager.getDefaultSharedPreferences(main)
                .getString(main.getString(R.string.theme_preference_key), null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // With the dark theme on, the card asks for a rating in the store.
        MainActivity again = Screens.main(null).get();
        // A fresh activity starts with the stored dark theme, so the same card now offers the rate
        // button instead of the dark-theme button.
        openUpgradedTab(again);
        thanks = (UpgradedFragment) again.getSupportFragmentManager().findFragmentByTag("UpgradedFragment");
        assertTrue(Screens.texts(thanks.getView()).contains(again.getString(R.string.upgraded_button_rate)));
        thanks.binding.button.performClick();
        Intent rate = shadowOf(again).getNextStartedActivity();
        // The rating intent uses the market scheme with this app's own package name.
        assertEquals("market://details?id=" + again.getPackageName(), rate.getDataString());
    }
}
