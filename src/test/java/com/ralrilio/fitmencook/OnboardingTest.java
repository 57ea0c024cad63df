/*
 * Walks the onboarding activity's six pages by clicking its main button, its skip and remove-ads
 * links and by jumping the pager directly, checking each page with assertPage. Whether onboarding
 * counts as done is read from the app preferences flag IS_ON_BOARDING_SHOWN.
 * Screens.routeFromSplash shows where the splash screen sends the user before and after that flag
 * is set. The test entitlement on Purchases decides whether the paywall purchase succeeds, and the
 * @After hook clears it so a paid test does not affect the next one.
 */
package com.ralrilio.fitmencook;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity;
import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.onboarding.PreferencesViewHolder;

import static com.ralrilio.fitmencook.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: onboarding's pages, its links, the paywall purchase (refused, or paid) and the finish. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Indexed by page number 0 to 5; assertPage reads TITLES[page], so the order must match the
     * adapter's pages.
     */
    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3, R.string.onboarding_title_4, R.string.onboarding_title_5,
            R.string.onboarding_title_6};

    @After
    public void unpaid() {
        Purchases.setTestEntitlementActive(false);
    }

    private static OnBoardingActivity start(Intent intent) {
        // setup runs the activity through create, start and resume; the idle call then drains
        // posted work so the pager and paywall data are ready.
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The page the pager shows, with the title its holder bound. */
    private static void assertPage(OnBoardingActivity activity, int page, int buttonText) {
        assertEquals(page, activity.binding.viewPager.getCurrentItem());
        // The pager's first child is the RecyclerView holding its pages, so the holder is found
        // through it; the holder is null unless that page is bound.
        RecyclerView pages = (RecyclerView) activity.binding.viewPager.getChildAt(0);
        PreferencesViewHolder holder = (PreferencesViewHolder) pages.findViewHolderForAdapterPosition(page);
        assertEquals(activity.getString(TITLES[page]), holder.getBinding().labelOne.getText().toString());
        assertEquals(activity.getString(buttonText), activity.binding.button.getText().toString());
        // Visibility rules: the indicator shows on pages 0 to 3, the skip link only on page 4 and
        // the remove-ads link only on page 5. On page 4, for example, only the subtitle link
        // shows.
        assertEquals(page < 4, activity.binding.pageIndicator.getVisibility() == View.VISIBLE);
        assertEquals(page == 4, activity.binding.subtitleText.getVisibility() == View.VISIBLE);
        assertEquals(page == 5, activity.binding.titleText.getVisibility() == View.VISIBLE);
    }

    private static boolean onboardingShown() {
        return Screens.appPrefs().getBoolean("IS_ON_BOARDING_SHOWN", false);
    }

    @Test
    public void newUserGoesThroughTheSlidesToTheMainScreenAndTheNextStartSkipsThem() throws Exception {
        Intent intent = Screens.routeFromSplash();
        assertEquals(OnBoardingActivity.class.getName(), intent.getComponent().getClassName());
        OnBoardingActivity activity = start(intent);
        assertEquals(6, activity.binding.viewPager.getAdapter().getItemCount());
        assertNotNull("the paywall has a package on offer", activity.onBoardingViewModel.getSelectedPackage());
        // Four clicks of the main button move the pager from page 0 to page 4, the paywall.
        for (int page = 0; page < 4; page++) {
            assertPage(activity, page, R.string.onboarding_button_next);
            activity.binding.button.performClick();
            idle();
        }
        assertPage(activity, 4, R.string.onboarding_button_upgrade);

        // The billing stand-in refuses the purchase: the flag is kept, the last page follows.
        activity.binding.button.performClick();
        idle();
        // The flag is set even though the purchase was refused, and no screen is started.
        assertTrue(onboardingShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertPage(activity, 5, R.string.onboarding_button_start);

        // On page 5 the start button opens the main screen and finishes onboarding.
        activity.binding.button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // With the flag now set, the splash screen routes straight to the main screen.
        assertEquals(MainActivity.class.getName(), Screens.routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void skipLeadsPastThePaywallAndRemoveAdsLeadsBack() {
        OnBoardingActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class));
        // Passing false jumps without animation, so the current item is set at once.
        activity.binding.viewPager.setCurrentItem(4, false);
        idle();
        // The skip link on page 4 leads to page 5, and the remove-ads link on page 5 leads back to
        // page 4.
        activity.binding.subtitleText.performClick();
        idle();
        assertPage(activity, 5, R.string.onboarding_button_start);
        activity.binding.titleText.performClick();
        idle();
        assertPage(activity, 4, R.string.onboarding_button_upgrade);
        assertFalse("the links alone do not finish onboarding", onboardingShown());

        // A page holder that showed page 4 (no icon) and is reused for page 1 shows its icon.
        RecyclerView pages = (RecyclerView) activity.binding.viewPager.getChildAt(0);
        // Creating a holder and binding it to position 3 and then 0 reproduces the pager reusing a
        // holder, and shows the bind sets the icon visible again instead of leaving it GONE.
        PreferencesViewHolder holder = (PreferencesViewHolder) pages.getAdapter().createViewHolder(pages, 0);
        pages.getAdapter().bindViewHolder(holder, 3);
        assertEquals(View.GONE, holder.getBinding().imageTwo.getVisibility());
        pages.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getBinding().imageTwo.getVisibility());
    }

    /** Billing is set to paid here, by test code only. */
    @Test
    public void purchaseOnThePaywallOpensTheMainScreen() {
        // The entitlement is set before the activity starts, so the purchase on the paywall
        // succeeds.
        Purchases.setTestEntitlementActive(true);
        OnBoardingActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class));
        activity.binding.viewPager.setCurrentItem(4, false);
        idle();
        activity.binding.button.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openedFromSettingsTheLastPageReturnsWithoutStartingTheMainScreen() {
        // With isFromSettings, the start button sets the flag and finishes without starting the
        // main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class)
                .putExtra("isFromSettings", true);
        OnBoardingActivity activity = start(intent);
        activity.binding.viewPager.setCurrentItem(5, false);
        idle();
        activity.binding.button.performClick();
        assertTrue(onboardingShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
