/*
 * Robolectric tests of the multi-tag filter screen. The first test opens it for a result from a
 * paid tag screen, which hands over its data through TagData's static fields rather than through
 * the intent. It checks the chip groups, and checks the counts on the button and the toolbar
 * against SQL counts of recipes having all checked tags. It then exercises clearing the selection,
 * returning KEY_FILTERED_ITEMS, and how the tag screen applies that answer. The second test checks
 * that an unpaid filter shows a cover that opens the upgrade dialog.
 */
package com.ralrilio.fitmencook;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper;
import com.ralrilio.fitmencook.activities.recipes.tags.TagData;
import com.ralrilio.fitmencook.activities.recipes.tags.TagSelectionActivity;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.recipe.RecipeIngredient;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the multi-tag filter, opened from a tag's screen. */
@RunWith(RobolectricTestRunner.class)
public class TagSelectionTest {

    @After
    public void unpaid() {
        Purchases.Companion.setTestEntitlementActive(false);
    }

    /** Recipes of the language having all of the tags, counted by the database itself. */
    static int countWithAllTags(Integer... tagIds) {
        // GROUP BY with HAVING COUNT(*) = number of ids keeps only recipes carrying every listed
        // tag. For (1, 5) it counts recipes tagged both 1 and 5, unlike the any-tag count of the
        // tag screen.
        try (Cursor c = Database.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM (SELECT recipeId FROM recipeTags WHERE languageId=2 AND tagId IN ("
                        + android.text.TextUtils.join(",", tagIds) + ") GROUP BY recipeId HAVING COUNT(*)="
                        + tagIds.length + ")", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * The sum runs over all four chip groups, so a check in any group is counted.
     */
    private static int checked(TagSelectionActivity filter) {
        int n = 0;
        for (int id : new int[]{R.id.chipGroupFirst, R.id.chipGroupSecond, R.id.chipGroupThird, R.id.chipGroupFourth}) {
            ChipGroup group = filter.findViewById(id);
            for (int i = 0; i < group.getChildCount(); i++) {
                n += ((Chip) group.getChildAt(i)).isChecked() ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void filterCountsAndReturnsItsSelection() throws Exception {
        Purchases.Companion.setTestEntitlementActive(true);
        TagRecipesActivityHelper tagScreen = TagRecipesTest.open("Breakfast");
        Screens.chip(tagScreen.chipGroup, tagScreen.getString(R.string.view_more)).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(tagScreen).getNextStartedActivityForResult();
        assertEquals(TagSelectionActivity.class.getName(), opened.intent.getComponent().getClassName());
        // 999 is the request code the tag screen uses, and receiveResult later needs the same
        // request to deliver the answer.
        assertEquals(999, opened.requestCode);
        // The tag screen hands over its checked tags, its tags and all its recipes.
        assertEquals(Arrays.asList(1), TagData.filteredTags);
        assertEquals(12, TagData.recipes.size());
        for (RecipeIngredient tag : TagData.tags) {
            assertTrue(tag.getTagId() != 0);
        }
        TagSelectionActivity filter = Robolectric.buildActivity(TagSelectionActivity.class, opened.intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ChipGroup diet = filter.findViewById(R.id.chipGroupFirst);
        ChipGroup macros = filter.findViewById(R.id.chipGroupSecond);
        ChipGroup meals = filter.findViewById(R.id.chipGroupThird);
        assertEquals(5, diet.getChildCount());
        assertEquals("Vegetarian", ((Chip) diet.getChildAt(0)).getText().toString());
        // Paid, the upgrade cover over the chips stays hidden.
        assertEquals(View.GONE, filter.findViewById(R.id.chipGroupWrapper).getVisibility());
        assertTrue("the tag screen's checked tag comes checked", Screens.chip(meals, "Breakfast").isChecked());
        assertEquals(1, checked(filter));
        assertEquals("View " + countWithAllTags(1) + " Recipes", filter.binding.secondaryButton.getText().toString());
        // The toolbar shows the same count with no trailing space, unlike the tag screen's title.
        assertEquals(countWithAllTags(1) + " Recipes", filter.binding.toolbar.getTitle().toString());

        Screens.chip(macros, "High Protein").performClick();
        int both = countWithAllTags(1, 5);
        // The expected value depends on the data. With no match the button drops the number and is
        // disabled, and with matches it shows the count and is enabled.
        assertEquals(both == 0 ? "View Recipes" : "View " + both + " Recipes",
                filter.binding.secondaryButton.getText().toString());
        assertEquals(both > 0, filter.binding.secondaryButton.isEnabled());

        filter.binding.primaryButton.performClick();
        // The primary button clears every check. The count then falls back to 12, all the recipes
        // that were handed over.
        assertEquals(0, checked(filter));
        assertEquals("View 12 Recipes", filter.binding.secondaryButton.getText().toString());

        Screens.chip(macros, "High Protein").performClick();
        filter.binding.secondaryButton.performClick();
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        ArrayList<Integer> result = shadowOf(filter).getResultIntent().getIntegerArrayListExtra("KEY_FILTERED_ITEMS");
        // Only High Protein is checked, so the answer holds just its id, 5.
        assertEquals(Arrays.asList(5), result);

        // The tag screen checks the answer's tags first and lists their recipes.
        shadowOf(tagScreen).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Chip first = (Chip) tagScreen.chipGroup.getChildAt(0);
        assertEquals("High Protein", first.getText().toString());
        assertTrue(first.isChecked());
        assertFalse(Screens.chip(tagScreen.chipGroup, "Breakfast").isChecked());
        // The tag screen now filters by tag 5 alone, which matches any-tag and all-tag counting
        // because only one tag is left.
        assertEquals(TagRecipesTest.countWithAnyTag("5") + " Recipes ", tagScreen.getTitle().toString());
    }

    @Test
    public void unpaidFilterShowsItsUpgradeNotice() throws Exception {
        // The filter is built with no intent and no paid entitlement. The wait of up to 5 s lets
        // the cover appear before it is clicked.
        TagSelectionActivity filter = Robolectric.buildActivity(TagSelectionActivity.class).setup().get();
        View cover = filter.findViewById(R.id.chipGroupWrapper);
        Screens.waitFor(() -> cover.getVisibility() == View.VISIBLE, 5_000);
        cover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(filter.getSupportFragmentManager().findFragmentByTag("UpgradeDialog"));
    }
}
