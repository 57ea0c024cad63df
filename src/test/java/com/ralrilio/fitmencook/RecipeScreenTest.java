/*
 * Robolectric tests of the recipe screen for recipe 1. Each test opens the screen as a list does,
 * through Screens.openRecipe or a tap in the tag list, and then reads the shown views, the toolbar
 * menu, the intents the screen starts, and the preferences it writes. The recently viewed list is
 * written off the main thread, so recentIds polls for it instead of reading it once. The paid
 * entitlement is switched on inside some tests and switched off again after every test.
 */
package com.ralrilio.fitmencook;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper;
import com.revenuecat.purchases.Purchases;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import app.dispatch.MultiRoleDispatcher;
import app.model.shopping.ShoppingItem;
import menu.MenuBottomSheet;

import static com.ralrilio.fitmencook.Screens.clickUp;
import static com.ralrilio.fitmencook.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: one recipe, opened from a recipe list, and what its screen does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecipeScreenTest {

    // Recipe 1 (English): "Turkey Egg Muffins", serves 4, two ingredient lists, a video, a related
    // recipe (2) and an intro link to recipe 2.
    private static final String BUTTON_6 = "Add 6 ingredients to shopping list";

    @After
    public void unpaid() {
        // Switching the entitlement off after each test means a test that turns it on cannot leave
        // the next test running as a paid user.
        Purchases.setTestEntitlementActive(false);
    }

    /**
     * The recipe is reached by a tap in the Breakfast tag list, and the test checks every section
     * the screen fills in.
     */
    @Test
    public void recipeOpensFromATagListInFull() throws Exception {
        // The Breakfast list as the home tab opens it (TagRecipesTest: from the home tab's tile).
        Activity tag = TagRecipesTest.open("Breakfast");
        // The list fills in asynchronously, so the test runs the looper until the row is shown or
        // 5 seconds pass.
        Screens.waitFor(() -> find(tag, "Turkey Egg Muffins") != null, 5_000);
        clickUp(find(tag, "Turkey Egg Muffins"));
        // Robolectric only records the intent the tap starts, so the recipe screen is built from
        // that intent by Screens.start.
        Intent next = shadowOf(tag).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), next.getComponent().getClassName());
        RecipeActivity recipe = (RecipeActivity) Screens.start(next).get();
        StartApp.settle(100);

        assertEquals("Turkey Egg Muffins", text(recipe, R.id.recipe_title));
        assertNotNull(find(recipe, "BREAKFAST"));
        assertNotNull(find(recipe, "GLUTEN FREE"));
        assertEquals("Bake a dozen on Sunday and breakfast is ready all week. Pair them with the "
                + "overnight oats for a bigger meal.", text(recipe, R.id.recipe_intro));
        assertEquals(View.VISIBLE, recipe.findViewById(R.id.watch_video).getVisibility());
        assertEquals("Overnight Oats with Berries", text(recipe, R.id.related_recipe_title));
        assertEquals("Serves 4", text(recipe, R.id.servings));
        assertEquals("Makes 12 muffins", text(recipe, R.id.serves_comment));
        // Section headings come back from ingredientRows as rows of their own, so both lists
        // appear in order, each with its heading first.
        assertEquals(Arrays.asList("Main ingredients", "10 eggs", "230 g / 8 oz ground turkey",
                "30 g / 1 oz spinach", "1 bell pepper", "Seasoning", "1½ g salt", "½ g black pepper"),
                ingredientRows(recipe));
        // All six ingredients start ticked, so the button counts six.
        assertNotNull(find(recipe, BUTTON_6));
        assertTrue(text(recipe, R.id.recipe_steps).startsWith(
                "Heat the oven to 350°F (175°C) and grease a 12-cup muffin tin.\n"));
        ViewPager nutrition = recipe.findViewById(R.id.nutrition_list);
        // The pager has two nutrition pages, and the second one is titled per muffin.
        assertEquals(2, nutrition.getAdapter().getCount());
        assertEquals("Per muffin", nutrition.getAdapter().getPageTitle(1));
        assertNotNull(find(recipe, "210"));
        assertEquals(View.VISIBLE, recipe.findViewById(R.id.straight_up_reference).getVisibility());
        assertEquals(View.GONE, recipe.findViewById(R.id.recipe_spice_container).getVisibility());

        // Saved as seen and as the newest recently viewed recipe.
        Set<String> seen = recipe.getSharedPreferences("FMCSyvaVia", 0).getStringSet("SEEN_RECIPE_IDS", null);
        assertTrue(seen.contains("1"));
        // recentIds waits until recipe 1 heads the list, because the list is written on another
        // thread.
        assertEquals(1, recentIds(1).get(0).intValue());
    }

    @Test
    public void tickingCountsOnTheButtonAlsoAfterComingBack() throws Exception {
        ActivityController<RecipeActivity> controller = Screens.openRecipe(1, false);
        RecipeActivity recipe = controller.get();
        // clickUp climbs from the name text to the row that has the click listener and returns
        // that row, so its checkbox can be read.
        View eggs = clickUp(find(recipe, "10 eggs"));
        StartApp.settle(50);
        // Tapping a ticked row unticks it, so the button drops from 6 to 5.
        assertFalse(((CheckBox) eggs.findViewById(R.id.ingredient_checkbox)).isChecked());
        assertNotNull(find(recipe, "Add 5 ingredients to shopping list"));

        // Back from another screen (share, video, about...), the button still follows the ticks.
        controller.pause().stop();
        controller.restart().start().resume();
        StartApp.settle(50);
        clickUp(find(recipe, "10 eggs"));
        StartApp.settle(50);
        // Ticking the eggs again brings the count back to 6, which shows the button still follows
        // the ticks after the restart.
        assertNotNull(find(recipe, BUTTON_6));
        controller.pause().stop().destroy();
    }

    @Test
    public void servingsRescaleAndUnitsReformatTheQuantities() throws Exception {
        // The quantities scale by new servings over base servings: at 5 servings 10 eggs becomes
        // 10 × 5 / 4 = 12.5, shown as 12½, and 1½ g salt becomes 1.875 g, shown as 1⅞.
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        recipe.findViewById(R.id.black_plus).performClick();
        StartApp.settle(50);
        assertEquals("Serves 5", text(recipe, R.id.servings));
        assertEquals(Arrays.asList("Main ingredients", "12½ eggs", "280 g / 10 oz ground turkey",
                "38 g / 1¼ oz spinach", "1¼ bell peppers", "Seasoning", "1⅞ g salt", "⅝ g black pepper"),
                ingredientRows(recipe));
        recipe.findViewById(R.id.black_minus).performClick();
        recipe.findViewById(R.id.black_minus).performClick();
        StartApp.settle(50);
        // Two taps on minus after one plus leave 3 servings, so 10 × 3 / 4 = 7.5 eggs, shown as
        // 7½.
        assertEquals("Serves 3", text(recipe, R.id.servings));
        assertEquals("7½ eggs", ingredientRows(recipe).get(1));
        // One more plus leaves 4 servings, so the US quantities below are compared at the recipe's
        // own serving count.
        recipe.findViewById(R.id.black_plus).performClick();

        // Metric is the default; the label names the other system. (A change made in the settings
        // takes the same event to the open screen: SettingsTest.)
        assertEquals("Show US units", text(recipe, R.id.measurement_system));
        recipe.findViewById(R.id.measurement_system).performClick();
        StartApp.settle(50);
        // The toggle writes the chosen system to the default preferences under the key named by
        // R.string.system_preference_key.
        assertEquals("US", PreferenceManager.getDefaultSharedPreferences(recipe)
                .getString(recipe.getString(R.string.system_preference_key), null));
        assertEquals("Show metric units", text(recipe, R.id.measurement_system));
        assertEquals(Arrays.asList("Main ingredients", "10 eggs", "8 oz ground turkey", "1 cup spinach",
                "1 bell pepper", "Seasoning", "¼ tsp salt", "¼ tsp black pepper"), ingredientRows(recipe));
    }

    @Test
    public void favouriteAndShareFromTheMenu() throws Exception {
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        List<Object> published = new ArrayList<>();
        // Everything published on the dispatcher's event bus from here on is collected, so the
        // events from the two favourite toggles can be counted.
        MultiRoleDispatcher.getInstance().getEvents().addListener(published::add);
        Menu menu = ((Toolbar) recipe.findViewById(R.id.toolbar)).getMenu();
        assertSameIcon(recipe, R.drawable.ic_heart_outline_white, menu.findItem(R.id.menu_favourite).getIcon());

        menu.performIdentifierAction(R.id.menu_favourite, 0);
        // The favourites are kept as a JSON array of id strings, so one tap adds "1" and the next
        // tap removes it again.
        assertEquals("[\"1\"]", favourites());
        assertSameIcon(recipe, R.drawable.ic_heart_white, menu.findItem(R.id.menu_favourite).getIcon());
        menu.performIdentifierAction(R.id.menu_favourite, 0);
        assertEquals("[]", favourites());
        assertSameIcon(recipe, R.drawable.ic_heart_outline_white, menu.findItem(R.id.menu_favourite).getIcon());
        // Each toggle publishes exactly one event, and both events equal 1.
        assertEquals(Arrays.asList(1, 1), published);

        menu.performIdentifierAction(R.id.menu_share, 0);
        // Sharing goes through a chooser that wraps the send intent, so the subject and text are
        // read from its EXTRA_INTENT.
        Intent chooser = shadowOf(recipe).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("FitMenCook - Turkey Egg Muffins", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is passed as the assertion message, so a failure prints the whole text.
        assertTrue(shared, shared.startsWith("Turkey Egg Muffins\n\n"));
        assertTrue(shared, shared.contains("\n230 g / 8 oz ground turkey\n"));
        assertTrue(shared, shared.contains("muffin tin.\nWhisk the eggs"));
        assertTrue(shared, shared.contains("Calories: 70"));
        assertTrue(shared, shared.contains("https://recipes.example.com/en/turkey-egg-muffins/"));
    }

    @Test
    public void addingToTheShoppingListIsPartOfTheUpgrade() throws Exception {
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        // An unpaid user gets no shopping list item in the menu.
        assertFalse(shoppingMenuItemVisible(recipe));
        // The unpaid tap adds nothing and shows the upgrade sheet instead, so the shopping list
        // stays empty.
        clickUp(find(recipe, BUTTON_6));
        StartApp.settle(100);
        Fragment sheet = recipe.getSupportFragmentManager().findFragmentByTag(MenuBottomSheet.class.getName());
        assertNotNull("the upgrade sheet shows", sheet);
        assertEquals(3, MenuBottomSheet.getSelectedItem());
        assertEquals(recipe.getString(R.string.bottom_sheet_upgrade), ((TextView) sheet.getView()).getText().toString());
        assertTrue(recipe.getRepository().loadList().items.isEmpty());

        Purchases.setTestEntitlementActive(true);
        // With the entitlement on, the screen is opened again so that it builds its menu and
        // button as a paid screen.
        recipe = Screens.openRecipe(1, false).get();
        assertTrue(shoppingMenuItemVisible(recipe));
        // Unticking the eggs and adding one serving leaves five ingredients at 5 servings.
        clickUp(find(recipe, "10 eggs"));
        recipe.findViewById(R.id.black_plus).performClick();
        StartApp.settle(50);
        // The button is tapped twice, so each quantity is added twice; for salt that is 1.875 g
        // per tap, 3.75 g in all.
        clickUp(find(recipe, "Add 5 ingredients to shopping list"));
        StartApp.settle(50);
        clickUp(find(recipe, "Add 5 ingredients to shopping list"));
        StartApp.settle(50);
        assertNull(recipe.getSupportFragmentManager().findFragmentByTag(MenuBottomSheet.class.getName()));
        List<String> names = new ArrayList<>();
        for (ShoppingItem item : recipe.getRepository().loadList().items) {
            names.add(item.getName() + " " + item.getMetricQuantity().getQuantity1());
        }
        // Twice the ticked ingredients at 5 servings, in aisle then name order.
        assertEquals(Arrays.asList("ground turkey 562.5", "bell pepper 2.5", "spinach 75.0",
                "black pepper 1.25", "salt 3.75"), names);
        // The recipe's share of the shopping list is also kept as a JSON array in recipePrefs
        // under the recipe id "1", with one entry per added ingredient.
        JSONArray section = new JSONArray(recipe.getRepository().recipePrefs.getString("1", null));
        assertEquals(5, section.length());
        assertEquals(2, section.getJSONObject(0).getInt("shoppingItemId"));
        assertEquals(562.5, section.getJSONObject(0).getJSONObject("metricQuantity").getDouble("quantity1"), 0.01);
    }

    @Test
    public void menuLinksTagsAndTheRelatedRecipeOpenTheirScreens() throws Exception {
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        // About, settings and FAQ: their tests open them from this menu.
        Menu menu = ((Toolbar) recipe.findViewById(R.id.toolbar)).getMenu();
        // The shopping list menu item opens the main screen on its shopping tab, and the tab is
        // passed as the "tab" extra.
        menu.performIdentifierAction(R.id.shopping_list, 0);
        assertEquals(R.id.i_shopping, assertStarted(recipe, MainActivity.class).getIntExtra("tab", 0));

        clickUp(find(recipe, "GLUTEN FREE"));
        // assertStarted takes the next recorded intent, so each check below must follow its own
        // tap in this order.
        assertStarted(recipe, TagRecipesActivityHelper.class);
        recipe.findViewById(R.id.related_recipe).performClick();
        Intent related = assertStarted(recipe, RecipeActivity.class);
        assertEquals(2, related.getIntExtra("recipeId", -1));
        // The default given to getBooleanExtra is the opposite of the expected value, so the check
        // proves the extra is really set: true from the related recipe, false from the intro link.
        assertTrue(related.getBooleanExtra("isDeepLink", false));
        tapLink(recipe.findViewById(R.id.recipe_intro));
        Intent linked = assertStarted(recipe, RecipeActivity.class);
        assertEquals(2, linked.getIntExtra("recipeId", -1));
        assertFalse(linked.getBooleanExtra("isDeepLink", true));

        recipe.findViewById(R.id.straight_up_reference).performClick();
        assertEquals(recipe.getString(R.string.straight_up_recipes_url), shadowOf(recipe).getNextStartedActivity().getDataString());
        // openRecipeURL ignores nothing that matters here: it is called with a null view and still
        // opens the recipe's web page.
        recipe.openRecipeURL(null);
        assertEquals("https://recipes.example.com/en/turkey-egg-muffins/", shadowOf(recipe).getNextStartedActivity().getDataString());

        // Opened through a deep link, the related recipe is not offered.
        RecipeActivity deep = Screens.openRecipe(1, true).get();
        assertEquals(View.GONE, deep.findViewById(R.id.related_recipe).getVisibility());
    }

    @Test
    public void unpaidViewsAreCountedForTheInterstitialAndPaidOnesAreNot() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // In a fresh test the view counter reads 2 after this first unpaid view.
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        assertEquals(2, prefs.getInt("seen_recipe", -1));
        // Robolectric fills no ad, so the ad frame stays hidden.
        assertEquals("no ad filled", View.GONE, recipe.findViewById(R.id.ad_frame).getVisibility());
        // The fifth view asks for an interstitial; none loads, so the count stays for the next view.
        prefs.edit().putInt("seen_recipe", 5).commit();
        Screens.openRecipe(2, false);
        assertEquals(5, prefs.getInt("seen_recipe", -1));

        Purchases.setTestEntitlementActive(true);
        // A paid view leaves the counter where it was and still shows no ad.
        prefs.edit().putInt("seen_recipe", 3).commit();
        recipe = Screens.openRecipe(1, false).get();
        assertEquals(3, prefs.getInt("seen_recipe", -1));
        assertEquals(View.GONE, recipe.findViewById(R.id.ad_frame).getVisibility());
    }

    @Test
    public void seenRecipesAndTheRecentlyViewedList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences seen = app.getSharedPreferences("FMCSyvaVia", 0);
        Screens.openRecipe(1, false);
        // The newest news feed item is remembered with the seen recipes.
        assertEquals(1, seen.getInt("MOST_RECENT_NEWS_FEED_ITEM_ID", -1));
        Screens.openRecipe(2, false);
        // Every opened recipe id is added to the same seen set.
        assertEquals(new java.util.HashSet<>(Arrays.asList("1", "2")), seen.getStringSet("SEEN_RECIPE_IDS", null));

        // Ten recipes at most, newest first, each once.
        StringBuilder stored = new StringBuilder("[");
        for (int id = 100; id < 110; id++) {
            // This stores ten entries, ids 100 to 109 with 104 replaced by 3, so the list is
            // already full and already holds recipe 3.
            stored.append(id == 100 ? "" : ",").append("{\"recipeId\":").append(id == 104 ? 3 : id).append('}');
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("recently_viewed", stored.append(']').toString()).commit();
        Screens.openRecipe(3, false);
        // Opening 3 moves it to the front and drops its old entry: [3, 100, 101, 102, 103, 105, …,
        // 109], still ten.
        assertEquals(Arrays.asList(3, 100, 101, 102, 103, 105, 106, 107, 108, 109), recentIds(3));
        Screens.openRecipe(1, false);
        // Opening 1, which is not in the list, puts it first and pushes out the oldest entry, 109.
        assertEquals(Arrays.asList(1, 3, 100, 101, 102, 103, 105, 106, 107, 108), recentIds(1));
    }

    // ---- helpers ----

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> ingredientRows(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.ingredients);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.ingredient_text_name);
            // Heading rows have no ingredient_text_name child, because the row is itself the
            // TextView, so its own text is used.
            rows.add((name != null ? name : (TextView) row).getText().toString());
        }
        return rows;
    }

    /** The recently viewed ids, once the list (written off the main thread) starts with newest. */
    private static List<Integer> recentIds(int newest) throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The list is polled every 10 ms for at most 2 seconds; the last read is returned even if
        // it never matches, so the caller's assertion shows the actual list.
        long end = System.currentTimeMillis() + 2000;
        List<Integer> ids = new ArrayList<>();
        do {
            ids.clear();
            JSONArray list = new JSONArray(prefs.getString("recently_viewed", "[]"));
            for (int i = 0; i < list.length(); i++) {
                ids.add(list.getJSONObject(i).getInt("recipeId"));
            }
            // ids.get(0) is unboxed for the == check, so the values are compared and not the
            // Integer objects.
            if (!ids.isEmpty() && ids.get(0) == newest) {
                break;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return ids;
    }

    private static String favourites() {
        // The favourites JSON is stored in a preferences file under a key that has the file's own
        // name.
        return RuntimeEnvironment.getApplication().getSharedPreferences("FMCFavourites", 0)
                .getString("FMCFavourites", null);
    }

    private static boolean shoppingMenuItemVisible(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.shopping_list).isVisible();
    }

    private static void assertSameIcon(Activity activity, int drawable, Drawable icon) {
        // Each getDrawable call returns a new Drawable, but drawables loaded from one resource
        // share a ConstantState, so comparing those states tells whether the icon was built from
        // that resource.
        assertEquals(activity.getDrawable(drawable).getConstantState(), icon.getConstantState());
    }

    private static Intent assertStarted(Activity activity, Class<?> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call checks the
        // next screen started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A finger tap on the first link of a text view, at a point its layout maps into the link. */
    private static void tapLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        URLSpan span = text.getSpans(0, text.length(), URLSpan.class)[0];
        Layout layout = view.getLayout();
        // The layout is scanned line by line and pixel by pixel until the character offset at a
        // point falls strictly inside the link span.
        for (int line = 0; line < layout.getLineCount(); line++) {
            for (int x = 0; x < view.getWidth(); x++) {
                int offset = layout.getOffsetForHorizontal(line, x);
                if (offset > text.getSpanStart(span) && offset < text.getSpanEnd(span)) {
                    // Layout coordinates leave out the padding, so the view's top padding is added
                    // to the middle of the line, and its left padding to x below.
                    float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
                    long now = SystemClock.uptimeMillis();
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + view.getTotalPaddingLeft(), y, 0));
                    // The up event comes 50 ms after the down event at the same point, which makes
                    // a tap, and the main looper is then run so the click it posts takes effect.
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x + view.getTotalPaddingLeft(), y, 0));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        fail("no point of the text falls in its link");
    }
}
