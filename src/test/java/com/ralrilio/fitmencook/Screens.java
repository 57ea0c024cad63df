package com.ralrilio.fitmencook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.splash.view.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import app.swipelist.BackgroundExecutor;
import recipes.UpgradeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The tests' one set of helpers: starts screens the way the user reaches them, waits, finds views. */
final class Screens {

    private Screens() {
    }

    // ---- the app's state and its threads

    /** The app's own preferences (paid flag, onboarding shown, review count). */
    static SharedPreferences appPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref.fitmencook", Context.MODE_PRIVATE);
    }

    /** Runs the main looper, its clock moved on a second. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the condition holds (work done on other threads), or fails. */
    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the main looper until it and the shopping list's background tasks have come to rest. */
    static void awaitShoppingTasks() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        ThreadPoolExecutor executor = BackgroundExecutor.executor;
        int calm = 0;
        while (calm < 3) {
            if (System.currentTimeMillis() > end) {
                fail("the shopping list's tasks did not come to rest");
            }
            shadowOf(Looper.getMainLooper()).idle();
            calm = executor.getActiveCount() == 0 && executor.getQueue().isEmpty() ? calm + 1 : 0;
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Night mode back to following the system, for screens of this test only: screens left
     * running by earlier tests (whose windows are gone) would otherwise be recreated with it.
     */
    static void resetNightMode() throws ReflectiveOperationException {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    // ---- starting screens

    /** Starts the launcher screen and returns the screen it routes to; the splash finishes. */
    static Intent routeFromSplash() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = StartApp.nextStarted(splash, 10_000);
        assertNotNull("the splash starts a screen", next);
        assertTrue("the splash finishes", splash.isFinishing());
        return next;
    }

    /** Starts the screen the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The main screen, from this intent (or none). */
    static ActivityController<MainActivity> main(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** The main screen as a returning user opens it: the home tab shows once its tags are in. */
    static ActivityController<MainActivity> openMain() throws InterruptedException {
        appPrefs().edit().putBoolean("IS_ON_BOARDING_SHOWN", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> homeOf(main) != null && homeOf(main).viewModel.listAdapter.getItemCount() > 0, 10_000);
        StartApp.settle(100);
        return controller;
    }

    static UpgradeFragment homeOf(MainActivity main) {
        return (UpgradeFragment) main.getSupportFragmentManager().findFragmentByTag("TagsFragment");
    }

    /** The fragment the main screen shows. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(main.binding.contentFrame.getId());
    }

    /** A tap on the bottom bar's item. */
    static void selectTab(MainActivity main, int itemId) {
        main.findViewById(itemId).performClick();
        idle();
    }

    /** Opens a recipe the way every list does (RecipeActivity.launch) and lets it load. */
    static ActivityController<RecipeActivity> openRecipe(int recipeId, boolean deepLink) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        RecipeActivity.launch(host, recipeId, deepLink);
        ActivityController<RecipeActivity> controller = start(shadowOf(host).getNextStartedActivity());
        StartApp.settle(100);
        return controller;
    }

    /** Taps a menu item of the given screen and starts the screen it opens, which must be of this type. */
    static <T extends Activity> T openFromMenu(Activity from, int itemId, Class<T> type) throws Exception {
        shadowOf(from).clickMenuItem(itemId);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("the menu item starts a screen", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = type.cast(start(next).get());
        StartApp.settle(100);
        return screen;
    }

    // ---- finding views

    /** The view and every view under it, depth first. */
    static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** The first view of this type under the root. */
    static <T> T first(View root, Class<T> type) {
        for (View view : views(root)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    /** The list under the root that shows this adapter. */
    static RecyclerView listOf(View root, Object adapter) {
        for (View view : views(root)) {
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
                return (RecyclerView) view;
            }
        }
        return null;
    }

    /** The texts shown under the view, in order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The shown text view with exactly this text, or null. */
    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static View find(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** Taps the nearest view, from this one up, that takes taps; returns it. */
    static View clickUp(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return view;
    }

    static Chip chip(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (text.contentEquals(((Chip) group.getChildAt(i)).getText())) {
                return (Chip) group.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    /** The list laid out tall enough to hold every row. */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View rowAt(RecyclerView list, int position) {
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }
}
