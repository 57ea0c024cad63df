/*
 * Drives the recipe search screen under Robolectric and checks each result list against titles
 * fetched straight from the same database with a hand-built SQL query. Each test starts the search
 * screen through an Intent: with a tag, from the main menu, with the favourites flag, or with no
 * extras. The type helper then sets the search box text, idles the main looper and reads the
 * titles from the adapter's items. The expected helper rebuilds the matching rule: every
 * space-separated word in the ingredient text, or the whole phrase in the title, limited to one
 * tag unless the tag id is 0. The language read in setUp keys both the tag list and every expected
 * query.
 */
package com.ralrilio.fitmencook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.search.SearchActivity;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.factories.TagFactory;
import com.ralrilio.fitmencook.model.recipe.RecipeSection;
import com.ralrilio.fitmencook.model.recipe.Tag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import parcel.ParcelWrapper;
import providers.ProviderModule;
import recipes.RecipeListAdapter;
import settings.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: SearchActivity with RecipeSearchWatcher. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Ingredient word shared by the tests; the first test needs a tag whose results for it are a
     * non-empty strict subset of all results.
     */
    private static final String WORD = "garlic";

    private Context app;
    /**
     * Category preference read once per test and used as the languageId in every expected query
     * and when listing tags.
     */
    private int language;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        language = Preferences.getCategory(app);
    }

    @Test
    public void searchFromATagScreenFindsIngredientWordWithinTheTag() throws Exception {
        // Results with no tag filter, the upper bound the chosen tag has to narrow.
        List<String> all = expected(WORD, 0);
        Tag tag = null;
        // Takes the first real tag (id not 0) whose matches are non-empty but fewer than the
        // untagged ones, so the later equality can tell filtering apart from no filtering; if none
        // qualifies, tag stays null and assertNotNull fails.
        for (Tag candidate : new TagFactory(Database.getInstance(app), app).getTagsForLanguage(language)) {
            List<String> inTag = expected(WORD, candidate.getTagId());
            if (candidate.getTagId() != 0 && !inTag.isEmpty() && inTag.size() < all.size()) {
                tag = candidate;
                break;
            }
        }
        assertNotNull(tag);
        // Started as the tag screen's search item starts it (TagRecipesTest taps that item).
        SearchActivity search = (SearchActivity) start(new Intent(app, SearchActivity.class)
                .putExtra("tag", ParcelWrapper.wrap(tag)));

        EditText box = search.findViewById(R.id.edit_search);
        // The hint is the tag hint resource formatted with the tag's title, which shows the
        // wrapped tag reached the screen.
        assertEquals(String.format(app.getString(R.string.search_hint_tag), tag.getTitle()), box.getHint().toString());
        // The screen's titles must equal the tag-limited query in the same order, and expected
        // orders by title.
        assertEquals(expected(WORD, tag.getTagId()), type(search, WORD));

        RecyclerView list = list(search);
        // The top result's position field is what the row click must pass on as the recipeId
        // extra.
        RecipeSection first = (RecipeSection) ((RecipeListAdapter) list.getAdapter()).items.get(0);
        // The first child view is compared with the first adapter item, so the row shown on top
        // must be bound to it.
        View row = list.getChildAt(0);
        assertEquals(first.title, ((TextView) row.findViewById(R.id.recipe_title)).getText().toString());
        row.performClick();
        // Robolectric records the started Intent rather than launching it, so its component and
        // extra can be read.
        Intent recipe = shadowOf(search).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals(first.position, recipe.getIntExtra("recipeId", -1));
    }

    /** From the main screen's search item: every word in the ingredients, or the phrase in the title. */
    @Test
    public void mainSearchMatchesIngredientWordsOrTitle() throws Exception {
        // The Intent the main screen's search item records is started by hand, so the test covers
        // the Intent the main screen builds.
        Activity main = Screens.openMain().get();
        shadowOf(main).clickMenuItem(R.id.search);
        SearchActivity search = (SearchActivity) start(shadowOf(main).getNextStartedActivity());
        // With no tag extra the plain search hint is shown.
        assertEquals(app.getString(R.string.search_hint), ((EditText) search.findViewById(R.id.edit_search)).getHint().toString());

        List<String> garlic = type(search, WORD);
        assertEquals(expected(WORD, 0), garlic);
        // Both words must appear in the ingredient text: expected splits on spaces and adds one
        // LIKE per word, joined by AND.
        List<String> twoWords = type(search, "chicken rice");
        assertEquals(expected("chicken rice", 0), twoWords);
        // The non-empty check keeps the equality from passing on two empty lists.
        assertFalse(twoWords.isEmpty());
        // "fried" is in no ingredient list: found through the title only.
        List<String> title = type(search, "fried rice");
        assertFalse(title.isEmpty());
        assertEquals(expected("fried rice", 0), title);

        // Inputs that must find nothing: symbols, an unknown word, an apostrophe and an empty
        // string. Each must leave the adapter empty and the list with no child views; the input is
        // the assertion message, so a failure names it.
        for (String nothing : new String[]{"%$#", "zzqx", "chef's", ""}) {
            assertEquals(nothing, new ArrayList<String>(), type(search, nothing));
            assertEquals(0, list(search).getChildCount());
        }
    }

    /** The favourites search keeps only favourites; the "All recipes" tag (id 0) limits nothing. */
    @Test
    public void favouritesSearchAndAllRecipesTag() throws Exception {
        // The untagged results are the yardstick: a tag of id 0 must return exactly these.
        List<String> all = expected(WORD, 0);
        Intent intent = new Intent(app, SearchActivity.class)
                .putExtra("tag", new Tag(0, "All recipes", "000000", all.size()));
        SearchActivity search = (SearchActivity) start(intent);
        // A tag of id 0 shows the plain hint, not the tag hint.
        assertEquals(app.getString(R.string.search_hint), ((EditText) search.findViewById(R.id.edit_search)).getHint().toString());
        assertEquals(all, type(search, WORD));
        // The second result is picked, so the favourites search must single it out rather than
        // return the first row; this needs at least two results for WORD.
        RecipeSection favourite = (RecipeSection) ((RecipeListAdapter) list(search).getAdapter()).items.get(1);

        // Marks that recipe a favourite by its position, the same value the row click sends as
        // recipeId.
        new ProviderModule(app, 23).addFavorite(favourite.position);
        SearchActivity favourites = (SearchActivity) start(new Intent(app, SearchActivity.class)
                .putExtra("KEY_IS_FAVORITES_SEARCH", true));
        List<String> only = new ArrayList<>();
        only.add(favourite.title);
        // Only the favourite remains, though the word matches other recipes too.
        assertEquals(only, type(favourites, WORD));
    }

    /** Results in the newest news feed are new; with no news feed for the language none is, and the search still runs. */
    @Test
    public void resultsOfTheNewestNewsFeedAreNew() throws Exception {
        // Started with no extras, so neither a tag nor the favourites limit applies.
        SearchActivity search = (SearchActivity) start(new Intent(app, SearchActivity.class));
        // The singleton database the screen also reads, so rows changed here inside the
        // transaction are what the screen sees.
        SQLiteDatabase db = Database.getInstance(app).getWritableDatabase();
        // The search reads on this thread, inside the transaction, which is rolled back.
        db.beginTransaction();
        try {
            // The skillet joins the newest feed (id 1), which holds the soup.
            db.execSQL("INSERT INTO newsFeedItemRecipes VALUES (1, 8, ?)", new Object[]{language});
            // New results are the sections whose expanded flag is set; both recipes match WORD.
            assertEquals(Arrays.asList("Lentil Vegetable Soup", "Sweet Potato Turkey Skillet"), newTitles(search));
            // Removes every feed row for the language, still inside the transaction, so the next
            // newTitles finds no new recipe.
            db.execSQL("DELETE FROM newsFeedItems WHERE languageId = ?", new Object[]{language});
            assertEquals(new ArrayList<String>(), newTitles(search));
            // The result titles themselves do not change when the feed is gone.
            assertEquals(expected(WORD, 0), type(search, WORD));
        } finally {
            // endTransaction without setTransactionSuccessful rolls back, so the inserted and
            // deleted rows leave nothing behind for other tests.
            db.endTransaction();
        }
    }

    /**
     * Searches for WORD, then keeps in list order only the titles of result sections whose
     * expanded flag is set.
     */
    private static List<String> newTitles(SearchActivity search) {
        type(search, WORD);
        List<String> titles = new ArrayList<>();
        for (Object item : ((RecipeListAdapter) list(search).getAdapter()).items) {
            if (((RecipeSection) item).getExpanded()) {
                titles.add(((RecipeSection) item).title);
            }
        }
        return titles;
    }

    /**
     * Idles the main looper after starting so work posted during creation has run before views are
     * read.
     */
    private static Activity start(Intent intent) throws Exception {
        Activity activity = Screens.start(intent).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Types the text into the search box and returns the titles of the result list. */
    private static List<String> type(SearchActivity search, String text) {
        // The watcher queries the database as the text changes; the list lays out on the main looper.
        ((EditText) search.findViewById(R.id.edit_search)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (Object item : ((RecipeListAdapter) list(search).getAdapter()).items) {
            titles.add(((RecipeSection) item).title);
        }
        return titles;
    }

    /**
     * Walks up from the search box to its first CoordinatorLayout ancestor, then returns that
     * layout's first direct child that is a RecyclerView. It assumes such an ancestor exists, and
     * it throws AssertionError when the layout has no RecyclerView child.
     */
    private static RecyclerView list(Activity search) {
        View view = search.findViewById(R.id.edit_search);
        while (!(view instanceof androidx.coordinatorlayout.widget.CoordinatorLayout)) {
            view = (View) view.getParent();
        }
        androidx.coordinatorlayout.widget.CoordinatorLayout root = (androidx.coordinatorlayout.widget.CoordinatorLayout) view;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no result list");
    }

    /** Titles of the recipes whose ingredients hold every word or whose title holds the phrase. */
    private List<String> expected(String phrase, int tagId) {
        List<String> args = new ArrayList<>();
        // Joining on both recipeId and languageId gives one row per tag of a recipe; DISTINCT
        // folds these back to one title.
        StringBuilder sql = new StringBuilder("SELECT DISTINCT recipes.title FROM recipes JOIN recipeTags"
                + " ON recipes.recipeId = recipeTags.recipeId AND recipes.languageId = recipeTags.languageId"
                + " WHERE recipes.languageId = ?");
        args.add(String.valueOf(language));
        // Tag id 0 adds no tag condition, like the All recipes tag.
        if (tagId != 0) {
            sql.append(" AND recipeTags.tagId = ?");
            args.add(String.valueOf(tagId));
        }
        // The literal 1 opens the AND chain so each word appends the same clause. Example:
        // "chicken rice" gives (1 AND ingredientStringForSearch LIKE '%chicken%' AND
        // ingredientStringForSearch LIKE '%rice%') OR recipes.title LIKE '%chicken rice%'.
        sql.append(" AND ((1");
        for (String word : phrase.split(" ")) {
            sql.append(" AND ingredientStringForSearch LIKE ?");
            args.add("%" + word + "%");
        }
        sql.append(") OR recipes.title LIKE ?) ORDER BY recipes.title");
        args.add("%" + phrase + "%");
        List<String> titles = new ArrayList<>();
        // try-with-resources closes the cursor; the titles arrive in ORDER BY title order.
        try (Cursor c = Database.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery(sql.toString(), args.toArray(new String[0]))) {
            while (c.moveToNext()) {
                titles.add(c.getString(0));
            }
        }
        return titles;
    }
}
