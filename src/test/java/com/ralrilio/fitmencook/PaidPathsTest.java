package com.ralrilio.fitmencook;

import android.content.Context;
import android.content.Intent;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.upgraded.UpgradedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shell's paid branches: billing is set to paid here, by test code only. */
@RunWith(RobolectricTestRunner.class)
public class PaidPathsTest {

    @Before
    public void paid() {
        Purchases.setTestEntitlementActive(true);
    }

    @After
    public void unpaid() {
        Purchases.setTestEntitlementActive(false);
    }

    @Test
    public void paidUserSkipsOnboarding() throws Exception {
        Intent next = OnboardingTest.routeFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("pref.fitmencook", Context.MODE_PRIVATE).getInt("IS_PAID_CUSTOMER", -1));
    }

    @Test
    public void purchaseOnThePaywallOpensTheMainScreen() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        OnboardingTest.idle();
        activity.binding.viewPager.setCurrentItem(4, false);
        OnboardingTest.idle();
        activity.binding.button.performClick();
        OnboardingTest.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upgradedTabThanksAPaidUser() {
        MainActivity activity = MainScreenTest.start(null).get();
        MainScreenTest.selectTab(activity, R.id.i_upgraded);
        assertTrue(MainScreenTest.shown(activity) instanceof UpgradedFragment);
        assertEquals(activity.getString(R.string.str_upgraded), activity.getTitle().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UpgradeDialog"));
    }
}
