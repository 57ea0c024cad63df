package com.ralrilio.fitmencook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity;
import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.splash.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.onboarding.PreferencesViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: onboarding's pages, its links, the refused paywall purchase and the finish. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3, R.string.onboarding_title_4, R.string.onboarding_title_5,
            R.string.onboarding_title_6};

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Intent routeFromSplash() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = StartApp.nextStarted(splash, 10_000);
        assertNotNull("the splash starts a screen", next);
        return next;
    }

    private static OnBoardingActivity start(Intent intent) {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The page the pager shows, with the title its holder bound. */
    private static void assertPage(OnBoardingActivity activity, int page, int buttonText) {
        assertEquals(page, activity.binding.viewPager.getCurrentItem());
        RecyclerView pages = (RecyclerView) activity.binding.viewPager.getChildAt(0);
        PreferencesViewHolder holder = (PreferencesViewHolder) pages.findViewHolderForAdapterPosition(page);
        assertEquals(activity.getString(TITLES[page]), holder.getBinding().labelOne.getText().toString());
        assertEquals(activity.getString(buttonText), activity.binding.button.getText().toString());
        assertEquals(page < 4, activity.binding.pageIndicator.getVisibility() == View.VISIBLE);
        assertEquals(page == 4, activity.binding.subtitleText.getVisibility() == View.VISIBLE);
        assertEquals(page == 5, activity.binding.titleText.getVisibility() == View.VISIBLE);
    }

    private static boolean onboardingShown() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref.fitmencook", Context.MODE_PRIVATE)
                .getBoolean("IS_ON_BOARDING_SHOWN", false);
    }

    @Test
    public void newUserGoesThroughTheSlidesToTheMainScreenAndTheNextStartSkipsThem() throws Exception {
        Intent intent = routeFromSplash();
        assertEquals(OnBoardingActivity.class.getName(), intent.getComponent().getClassName());
        OnBoardingActivity activity = start(intent);
        assertEquals(6, activity.binding.viewPager.getAdapter().getItemCount());
        assertNotNull("the paywall has a package on offer", activity.onBoardingViewModel.getSelectedPackage());
        for (int page = 0; page < 4; page++) {
            assertPage(activity, page, R.string.onboarding_button_next);
            assertEquals(page, activity.binding.pageIndicator.getSelection());
            activity.binding.button.performClick();
            idle();
        }
        assertPage(activity, 4, R.string.onboarding_button_upgrade);

        // The billing stand-in refuses the purchase: the flag is kept, the last page follows.
        activity.binding.button.performClick();
        idle();
        assertTrue(onboardingShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertPage(activity, 5, R.string.onboarding_button_start);

        activity.binding.button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void skipLeadsPastThePaywallAndRemoveAdsLeadsBack() {
        OnBoardingActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class));
        activity.binding.viewPager.setCurrentItem(4, false);
        idle();
        activity.binding.subtitleText.performClick();
        idle();
        assertPage(activity, 5, R.string.onboarding_button_start);
        activity.binding.titleText.performClick();
        idle();
        assertPage(activity, 4, R.string.onboarding_button_upgrade);
        assertFalse("the links alone do not finish onboarding", onboardingShown());
    }

    @Test
    public void openedFromSettingsTheLastPageReturnsWithoutStartingTheMainScreen() {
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
