/*
 * Robolectric tests of where the splash screen sends the user, driven by two stored flags:
 * onboarding shown and paid. A fresh install goes to onboarding and stores 0 as the paid flag, and
 * each test clears the paid state when it ends.
 */
package com.ralrilio.fitmencook;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 1: the app starts through its Application and the splash routes the user. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void unpaid() {
        Purchases.setTestEntitlementActive(false);
    }

    @Test
    public void freshInstallGoesToOnboarding() throws Exception {
        // A non-null instance shows the Application was created before the test body ran.
        assertNotNull(FitMenCookApplication.instance);
        assertEquals(OnBoardingActivity.class.getName(), Screens.routeFromSplash().getComponent().getClassName());
        // The -1 default tells an absent key apart from a stored 0, so this passes only if routing
        // wrote 0 for the unpaid user.
        assertEquals(0, Screens.appPrefs().getInt("IS_PAID_CUSTOMER", -1));
    }

    @Test
    public void onboardingShownGoesToMain() throws Exception {
        // commit writes synchronously, so the flag is stored before the splash reads it.
        Screens.appPrefs().edit().putBoolean("IS_ON_BOARDING_SHOWN", true).commit();
        assertEquals(MainActivity.class.getName(), Screens.routeFromSplash().getComponent().getClassName());
    }

    /** Billing is set to paid here, by test code only. */
    @Test
    public void paidUserSkipsOnboarding() throws Exception {
        Purchases.setTestEntitlementActive(true);
        assertEquals(MainActivity.class.getName(), Screens.routeFromSplash().getComponent().getClassName());
        // A paid user gets 1 stored as the paid flag.
        assertEquals(1, Screens.appPrefs().getInt("IS_PAID_CUSTOMER", -1));
    }
}
