package app.recipe.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Parcelable;

import com.ralrilio.fitmencook.FitMenCookApplication;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.factories.RecipeFactory;
import com.ralrilio.fitmencook.model.formatters.IngredientFormatter;
import com.ralrilio.fitmencook.model.formatters.QuantityFormatter;
import com.ralrilio.fitmencook.model.recipe.IngredientItem;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.model.recipe.RecipeSection;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.model.recipe.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import settings.MeasurementSystem;

/**
 * Two roles, chosen by kind:
 * - 21, built on the recipe database: reads recipes (RecipeFactory) and turns recipe rows into
 *   list sections (RecipeSection: position = recipeId, count = languageId, items = tags,
 *   expanded = new and not yet seen).
 * - 23, built on a Context holder: formats an ingredient line in a unit system
 *   (IngredientFormatter over QuantityFormatter).
 */
public final class TaggedDelegate {

    /** The object the delegate was built on; for kind 21 the recipe database. */
    public final Object source;
    /** The same object as source. */
    public final Object database;
    public final int kind;

    public TaggedDelegate(Object source, int kind) {
        this.source = source;
        this.database = source;
        this.kind = kind;
    }

    private RecipeFactory recipes() {
        return new RecipeFactory((Database) source);
    }

    /** The full recipe (ingredients, nutrition, tags) in the given language. */
    public Recipe getRecipe(int recipeId, int languageId) {
        return recipes().getRecipeForLanguage(recipeId, languageId);
    }

    /** The tags of a recipe, in sortOrder, each with its recipe count. */
    public ArrayList<Tag> getRecipeTags(int recipeId, int languageId) {
        return recipes().getRecipeTags(recipeId, languageId);
    }

    /** The recipes of a news-feed item (a card screen), by ascending recipeId. */
    public ArrayList<RecipeSection> loadRecipesByTag(int languageId, int newsFeedItemId) {
        return toSections(recipes().getRecipeShortForLanguageAndNewsFeed(languageId, newsFeedItemId));
    }

    private static ArrayList<RecipeSection> toSections(List<RecipeShort> shorts) {
        ArrayList<RecipeSection> sections = new ArrayList<>(shorts.size());
        for (RecipeShort recipe : shorts) {
            sections.add(new RecipeSection(recipe.getRecipeId(), recipe.getLanguageId(), recipe.getTitle(), false,
                    new ArrayList<Parcelable>(recipe.getTags())));
        }
        return sections;
    }

    /**
     * Groups the rows of a recipe list query into sections. The cursor holds one row per recipe
     * and tag, the rows of one recipe together: 0 recipeId, 1 languageId, 2 title, 3 tagId,
     * 4 colorAsHex, 5 tag title, 6 inNewestNewsFeed (1 or 0). A recipe is new when it is in the
     * newest news feed and its id is not among the SEEN_RECIPE_IDS. The cursor is left open.
     */
    public static ArrayList<RecipeSection> readSections(Cursor cursor) {
        SharedPreferences prefs = FitMenCookApplication.instance.getSharedPreferences("FMCSyvaVia", Context.MODE_PRIVATE);
        Set<String> seen = prefs.getStringSet("SEEN_RECIPE_IDS", Collections.<String>emptySet());
        ArrayList<RecipeSection> sections = new ArrayList<>();
        RecipeSection section = null;
        while (cursor.moveToNext()) {
            int recipeId = cursor.getInt(0);
            if (section == null || section.position != recipeId) {
                boolean isNew = cursor.getInt(6) == 1 && !seen.contains(String.valueOf(recipeId));
                section = new RecipeSection(recipeId, cursor.getInt(1), cursor.getString(2), isNew,
                        new ArrayList<Parcelable>());
                sections.add(section);
            }
            section.getItems().add(new RecipeTag(cursor.getInt(3), cursor.getString(5), cursor.getString(4)));
        }
        return sections;
    }

    /** One ingredient line (quantity, unit and name) in the given unit system. */
    public String formatIngredient(IngredientItem ingredient, MeasurementSystem system) {
        IngredientFormatter formatter = new IngredientFormatter(new QuantityFormatter((Context) source));
        return formatter.format(ingredient, ModelConfig.UnitType.values()[system.ordinal()]);
    }
}
