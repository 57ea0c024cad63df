package com.ralrilio.fitmencook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity;
import com.ralrilio.fitmencook.splash.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the app starts through its Application and the splash routes the user. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Intent routeFromSplash() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = StartApp.nextStarted(splash, 10_000);
        assertNotNull("the splash starts a screen", next);
        assertTrue("the splash finishes", splash.isFinishing());
        return next;
    }

    @Test
    public void freshInstallGoesToOnboarding() throws Exception {
        assertNotNull(FitMenCookApplication.instance);
        assertEquals(OnBoardingActivity.class.getName(), routeFromSplash().getComponent().getClassName());
        assertEquals(0, prefs().getInt("IS_PAID_CUSTOMER", -1));
    }

    @Test
    public void onboardingShownGoesToMain() throws Exception {
        prefs().edit().putBoolean("IS_ON_BOARDING_SHOWN", true).commit();
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("pref.fitmencook", Context.MODE_PRIVATE);
    }
}
