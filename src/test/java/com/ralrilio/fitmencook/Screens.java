package com.ralrilio.fitmencook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Starts screens the way the user reaches them: the recipe screen and its menu. */
final class Screens {

    private Screens() {
    }

    static RecipeActivity recipe() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipeActivity.class)
                .putExtra("recipeId", 1).putExtra("isDeepLink", false);
        RecipeActivity recipe = Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
        StartApp.settle(100);
        return recipe;
    }

    /** Taps a menu item of the given screen and starts the screen it opens. */
    static <T extends Activity> T openFromMenu(Activity from, int itemId, Class<T> type)
            throws InterruptedException {
        shadowOf(from).clickMenuItem(itemId);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("the menu item starts a screen", next);
        T screen = Robolectric.buildActivity(type, next).setup().get();
        StartApp.settle(100);
        return screen;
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

    /** The texts shown under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
