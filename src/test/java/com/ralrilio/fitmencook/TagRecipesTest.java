/*
 * Robolectric tests of the screen listing a tag's recipes. Each test starts it with a Tag extra
 * read from the database and waits until its adapter and chip group are filled. It then checks the
 * title, the grid rows, the chips, the upgrade cover and the intents the screen starts. Paid state
 * comes from the Purchases test entitlement, which is reset after every test. Expected counts for
 * chip filtering come from raw SQL over recipeTags, so the assertions follow the bundled data. The
 * event tests publish recipe ids on two event subjects and expect only an open screen to update
 * its rows. The open, start and countWithAnyTag helpers are static so that TagSelectionTest can
 * reuse them.
 */
package com.ralrilio.fitmencook;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper;
import com.ralrilio.fitmencook.activities.search.SearchActivity;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.factories.TagFactory;
import com.ralrilio.fitmencook.model.recipe.RecipeSection;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.model.recipe.Tag;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.AppCallbacks;
import app.dispatch.MultiRoleDispatcher;
import events.EventSubject;
import providers.ProviderModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the recipes of a tag (grid, chips, hearts, events, search, upgrade gate); the filter it opens: TagSelectionTest. */
@RunWith(RobolectricTestRunner.class)
public class TagRecipesTest {

    /**
     * The entitlement is set on the Purchases companion rather than on a test instance. Resetting
     * it here keeps later tests unpaid unless they turn it on themselves.
     */
    @After
    public void unpaid() {
        Purchases.Companion.setTestEntitlementActive(false);
    }

    /** The screen of the tag with this title, started as the home grid starts it. */
    static TagRecipesActivityHelper open(String title) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Language 2 matches the languageId=2 used in the SQL counts, so the titles and the counts
        // refer to the same recipes.
        for (Tag tag : new TagFactory(Database.getInstance(context), context).getTagsForLanguage(2)) {
            if (title.equals(tag.getTitle())) {
                return start(new Intent(context, TagRecipesActivityHelper.class).putExtra("tag", tag));
            }
        }
        // The message is the title that no tag matched, so a mistyped title fails loudly instead
        // of opening nothing.
        throw new AssertionError(title);
    }

    static TagRecipesActivityHelper start(Intent intent) throws InterruptedException {
        TagRecipesActivityHelper screen = Robolectric.buildActivity(TagRecipesActivityHelper.class, intent)
                .setup().get();
        // The wait lasts up to 10 s, until both lists are filled and the view-more cover matches
        // the paid state: GONE when upgradePurchased, VISIBLE otherwise. The short settle then
        // gives the main looper a few more runs for posted work.
        Screens.waitFor(() -> screen.adapter.getItemCount() > 0 && screen.chipGroup.getChildCount() > 0
                && screen.findViewById(R.id.view_more).getVisibility() == (screen.upgradePurchased ? View.GONE : View.VISIBLE), 10_000);
        StartApp.settle(100);
        return screen;
    }

    /** Recipes of the language having any of the tags, counted by the database itself. */
    static int countWithAnyTag(String tagIds) {
        // DISTINCT counts a recipe that carries several of the listed tags only once. tagIds is a
        // comma list pasted into IN, so "1,10" counts recipes with tag 1 or tag 10.
        try (Cursor c = Database.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT COUNT(DISTINCT recipeId) FROM recipeTags WHERE languageId=2 AND tagId IN (" + tagIds + ")", null)) {
            // An aggregate with no GROUP BY always yields exactly one row, so moving to the first
            // row is enough.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static RecyclerView grid(TagRecipesActivityHelper screen) {
        return screen.findViewById(R.id.card_list);
    }

    @Test
    public void tagFromHomeListsItsRecipesBehindTheUpgradeCover() throws Exception {
        MainActivity main = Screens.openMain().get();
        RecyclerView tags = Screens.listOf(Screens.homeOf(main).getView(), Screens.homeOf(main).viewModel.listAdapter);
        // The second home row is the one this test expects to be Breakfast, with tag id 1 (see the
        // search extra below).
        tags.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TagRecipesActivityHelper.class.getName(), opened.getComponent().getClassName());
        TagRecipesActivityHelper screen = start(opened);

        // The title is compared exactly, including its trailing space.
        assertEquals("2 Recipes ", screen.getTitle().toString());
        assertEquals(2, screen.adapter.getItemCount());
        View row = grid(screen).getChildAt(0);
        assertEquals("Overnight Oats with Berries",
                ((TextView) row.findViewById(R.id.tagRecipesItemTitle)).getText().toString());
        assertEquals(5, ((android.view.ViewGroup) row.findViewById(R.id.tags)).getChildCount());
        assertTrue(Screens.chip(screen.chipGroup, "Breakfast").isChecked());

        // Not paid: the cover over the chips and the "view more" chip ask for the upgrade.
        View cover = screen.findViewById(R.id.view_more);
        assertEquals(View.VISIBLE, cover.getVisibility());
        Rect covered = new Rect();
        Rect breakfast = new Rect();
        cover.getGlobalVisibleRect(covered);
        Screens.chip(screen.chipGroup, "Breakfast").getGlobalVisibleRect(breakfast);
        // The centre of the Breakfast chip lying inside the cover's visible rectangle shows that
        // the cover is drawn over the chips.
        assertTrue("the cover lies over the chips", covered.contains(breakfast.centerX(), breakfast.centerY()));
        cover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("UpgradeDialog"));
        // The queue is drained so that the null check after the view-more click concerns only that
        // click.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // Robolectric also lists plain starts here: the start of this screen.
        }
        Screens.chip(screen.chipGroup, screen.getString(R.string.view_more)).performClick();
        // Unpaid, the view-more chip starts nothing for a result, so the filter screen stays
        // closed.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        row.performClick();
        assertEquals(2, shadowOf(screen).getNextStartedActivity().getIntExtra("recipeId", -1));

        shadowOf(screen).clickMenuItem(R.id.action_search);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // Search receives the screen's tag as a RecipeTag parcelable, with the Breakfast id 1.
        assertEquals(1, ((RecipeTag) search.getParcelableExtra("tag")).getTagId());
    }

    @Test
    public void paidChipsFilterTheGrid() throws Exception {
        Purchases.Companion.setTestEntitlementActive(true);
        TagRecipesActivityHelper screen = open("Breakfast");
        assertEquals(View.GONE, screen.findViewById(R.id.view_more).getVisibility());

        Screens.chip(screen.chipGroup, "Lunch & Dinner").performClick();
        // Breakfast is already checked, so after adding Lunch & Dinner the grid must match recipes
        // with tag 1 or tag 10. The chips therefore combine with OR.
        int either = countWithAnyTag("1,10");
        assertEquals(either + " Recipes ", screen.getTitle().toString());
        assertEquals(either, screen.adapter.getItemCount());
        Screens.chip(screen.chipGroup, "Breakfast").performClick();
        // Unchecking Breakfast leaves only tag 10's recipes.
        assertEquals(countWithAnyTag("10"), screen.adapter.getItemCount());
    }

    @Test
    public void heartTogglesTheFavouriteAndAsksForAReviewOnce() throws Exception {
        TagRecipesActivityHelper screen = open("Breakfast");
        View row = grid(screen).getChildAt(0);
        ImageButton heart = row.findViewById(R.id.tagRecipesItemFavorite);
        // The section's position field is used as the recipe id here and in the event tests.
        int recipeId = screen.adapter.getFiltered().get(0).position;
        // This is a second ProviderModule, so the favourite state is checked apart from the row's
        // icon.
        ProviderModule favourites = new ProviderModule(screen, 23);
        android.content.SharedPreferences prefs = screen.getSharedPreferences("pref.fitmencook", 0);

        heart.performClick();
        assertTrue(favourites.isFavorite(recipeId));
        // getCreatedFromResId tells which drawable resource the heart was last set from: filled
        // here, and the border icon after removal.
        assertEquals(R.drawable.ic_favorite_horizontal_margin_wrap,
                shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals(1, prefs.getInt("REVIEW_REQUEST_COUNT", 0));

        heart.performClick();
        assertFalse(favourites.isFavorite(recipeId));
        assertEquals(R.drawable.ic_favorite_border_horizontal_margin_wrap,
                shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertTrue(favourites.isFavorite(recipeId));
        // Removing and adding the favourite again leaves the count at 1, so the review request is
        // counted only on the first heart.
        assertEquals(1, prefs.getInt("REVIEW_REQUEST_COUNT", 0));
    }

    @Test
    public void rowsFollowFavouriteAndSeenEvents() throws Exception {
        TagRecipesActivityHelper screen = open("All recipes");
        // "All recipes" holds 12 recipes in this data, and the first filtered one is the newest.
        assertEquals("12 Recipes ", screen.getTitle().toString());
        RecipeSection newest = screen.adapter.getFiltered().get(0);
        assertTrue("the newest recipe is marked new", newest.getExpanded());
        View row = grid(screen).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tagRecipesItemExpandedOverlay).getVisibility());

        ((EventSubject) AppCallbacks.getInstance().getSubject()).publish(newest.position);
        shadowOf(Looper.getMainLooper()).idle();
        // The row is fetched again because the update rebinds the grid, and the old view reference
        // may be stale.
        row = grid(screen).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.tagRecipesItemExpandedOverlay).getVisibility());

        // The recipe screen made it a favourite: the row's heart follows.
        new ProviderModule(screen, 23).addFavorite(newest.position);
        ((EventSubject) MultiRoleDispatcher.getInstance().getEvents()).publish(newest.position);
        // The favourite is stored first and only then announced on the dispatcher's events, so the
        // screen finds it stored when it refreshes.
        shadowOf(Looper.getMainLooper()).idle();
        ImageButton heart = grid(screen).getChildAt(0).findViewById(R.id.tagRecipesItemFavorite);
        assertEquals(R.drawable.ic_favorite_horizontal_margin_wrap,
                shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aClosedScreenNoLongerFollowsSeenEvents() throws Exception {
        TagRecipesActivityHelper open = open("All recipes");
        // A second instance is built from the same intent. It holds its own RecipeSection objects,
        // separate from those of the open screen.
        ActivityController<TagRecipesActivityHelper> closed =
                Robolectric.buildActivity(TagRecipesActivityHelper.class, open.getIntent()).setup();
        Screens.waitFor(() -> closed.get().adapter.getItemCount() > 0, 10_000);
        RecipeSection newest = closed.get().adapter.getFiltered().get(0);
        assertTrue(newest.getExpanded());
        closed.pause().stop().destroy();

        ((EventSubject) AppCallbacks.getInstance().getSubject()).publish(newest.position);
        shadowOf(Looper.getMainLooper()).idle();
        // The destroyed screen's section keeps its flag, while the open screen's newest row was
        // cleared by the same event.
        assertTrue("the closed screen's rows are left alone", newest.getExpanded());
        assertFalse(open.adapter.getFiltered().get(0).getExpanded());
    }
}
