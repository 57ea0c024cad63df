/*
 * Builds recipe model objects from the app's SQLite database by running raw queries through the
 * shared Database helper and closing each cursor it opens. A full Recipe is built from its own row
 * plus separate queries for its tags, nutrition rows and grouped ingredient lists. The list views
 * get RecipeShort objects from queries that join each recipe to its tags, one row per tag, and
 * buildRecipeShorts folds those rows back into one object per recipe. Column positions live in the
 * private *Cols interfaces and must follow each SELECT list. Every query filters on the language
 * id, so rows from other languages never mix in.
 */
package com.ralrilio.fitmencook.model.factories;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.recipe.Ingredient;
import com.ralrilio.fitmencook.model.recipe.IngredientList;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.model.recipe.RecipeIngredient;
import com.ralrilio.fitmencook.model.recipe.RecipeNutrition;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.model.recipe.RecipeVideo;
import com.ralrilio.fitmencook.model.recipe.Tag;

import java.sql.Date;
import java.util.ArrayList;

public class RecipeFactory {
    private static final String TAG = "RecipeFactory";
    /**
     * Supplies the readable database for every query; it is only assigned in the constructor.
     */
    private Database db = null;

    public RecipeFactory(Database database){
        db = database;
    }


    /**
     * Loads one recipe in one language and expects a matching row to exist, because the cursor is
     * moved to its first row and read without a check. Tags, nutrition and ingredient lists come
     * from three further queries before the Recipe is built.
     */
    public Recipe getRecipeForLanguage(int id, int langId){
        String sql = "SELECT instagramTag, intro, url, servesComment, servesFrom, servesTo, steps, title, videoLength, videoStart, videoUrl FROM recipes WHERE recipeId=? AND languageId=?";
        String[] args = {String.valueOf(id), String.valueOf(langId)};
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);

        c.moveToFirst();

        String title        = c.getString(RecipeCols.TITLE);
        String intro        = c.getString(RecipeCols.INTRO);
        String sc           = c.getString(RecipeCols.SERVES_COMMENT);
        int sf              = c.getInt(RecipeCols.SERVES_FROM);
        int st              = c.getInt(RecipeCols.SERVES_TO);
        String steps        = c.getString(RecipeCols.STEPS);

        String vUrl         = c.getString(RecipeCols.VIDEO_URL);
        int vStart          = c.getInt(RecipeCols.VIDEO_START);
        String vLength      = c.getString(RecipeCols.VIDEO_LENGTH);

        RecipeVideo video = new RecipeVideo(vUrl, vStart);

        ArrayList<Tag> tags = getRecipeTags(id, langId);
        ArrayList<RecipeNutrition> ns = getRecipeNutrition(id, langId);
        ArrayList<IngredientList> ingredients = getRecipeIngredients(id, langId);

        // The date, the book and spice flags and the related recipe come from a second read of the
        // same row. A NULL dateAdded stays null, and a relatedRecipeId of 0 means none.
        Cursor extra = db.getReadableDatabase().rawQuery("SELECT dateAdded, isBookRecipe, isSpiceRecipe, relatedRecipeId FROM recipes WHERE recipeId=? AND languageId=?", args);
        extra.moveToFirst();
        // java.sql.Date.valueOf needs the text in yyyy-[m]m-[d]d form and throws
        // IllegalArgumentException on anything else.
        Date dateAdded = extra.isNull(0) ? null : Date.valueOf(extra.getString(0));
        // Any non-zero integer counts as true.
        Boolean isBookRecipe = extra.getInt(1) != 0;
        Boolean isSpiceRecipe = extra.getInt(2) != 0;
        int relatedRecipeId = extra.getInt(3);
        extra.close();

        Recipe recipe = new Recipe(id, langId, title, intro, c.getString(RecipeCols.URL), sf, st, sc, steps, video, dateAdded, isBookRecipe, isSpiceRecipe, new ArrayList<RecipeIngredient>(tags), ingredients, ns, relatedRecipeId);
        // c stays open until here because the constructor call above reads the URL column straight
        // from it.
        c.close();

        return recipe;
    }

    /**
     * Returns the recipe's tags in sortOrder, each with the number of recipes that carry it. The
     * join matches on both tag id and language id, so each tag title is in the same language as
     * the recipe link.
     */
    public ArrayList<Tag> getRecipeTags(int recipeId, int languageId) {
        String sql = "SELECT " +
                "tags.tagId, colorAsHex, title " +
                "FROM tags JOIN recipeTags " +
                "ON tags.tagId=recipeTags.tagId " +
                "AND tags.languageId=recipeTags.languageId " +
                "WHERE recipeTags.recipeId=? " +
                "AND recipeTags.languageId=? ORDER BY sortOrder";

        String[] args = {String.valueOf(recipeId), String.valueOf(languageId)};
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);

        ArrayList<Tag> tags = new ArrayList<>();

        while (c.moveToNext()){
            int id = c.getInt(TagCols.ID);
            String color = c.getString(TagCols.COLOR_AS_HEX);
            String title = c.getString(TagCols.TITLE);

            // One extra count query runs for each tag, so a recipe with 4 tags costs 5 queries
            // here.
            Tag tag = new Tag(id, title, color, getRecipesCountForTag(id, languageId));
            tags.add(tag);
        }
        c.close();
        return tags;
    }

    /**
     * Counts the recipes carrying the given tag in the given language.
     */
    int getRecipesCountForTag(int tagId, int languageId) {
        String sql = "SELECT * FROM recipeTags WHERE tagId=? AND languageId=?";
        String[] args = {String.valueOf(tagId), String.valueOf(languageId)};
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);
        // getCount is the number of link rows, so one recipe linked to the same tag twice would
        // count as 2.
        int count = c.getCount();
        c.close();
        return count;
    }

    /**
     * A recipe can have several nutrition rows, and all of them are returned in the order SQLite
     * yields them, since there is no ORDER BY.
     */
    private ArrayList<RecipeNutrition> getRecipeNutrition(int recipeId, int langId) {
        String sql = "SELECT " +
                "calories, carbs, comments, switcherTitle, fat, fiber, protein, sugar " +
                "FROM nutrition " +
                "WHERE recipeId=? " +
                "AND languageId=?";

        String[] args = {String.valueOf(recipeId), String.valueOf(langId)};
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);

        ArrayList<RecipeNutrition> ns = new ArrayList<>();

        while (c.moveToNext()){
            String comments = c.getString(NutritionCols.COMMENTS);
            String switcherTitle = c.getString(NutritionCols.SWITCHER_TITLE);
            int calories = c.getInt(NutritionCols.CALORIES);
            int carbs = c.getInt(NutritionCols.CARBS);
            int fat = c.getInt(NutritionCols.FAT);
            int protein = c.getInt(NutritionCols.PROTEIN);
            // Fiber and sugar are the only values kept as null when their column is NULL; the
            // other numbers are read as plain ints.
            Integer fiber = c.isNull(NutritionCols.FIBER) ? null : c.getInt(NutritionCols.FIBER);
            Integer sugar = c.isNull(NutritionCols.SUGAR) ? null : c.getInt(NutritionCols.SUGAR);

            RecipeNutrition n = new RecipeNutrition(calories, carbs, comments, switcherTitle, fat, protein, fiber, sugar);
            ns.add(n);
        }
        c.close();
        return ns;
    }

    //Rows are grouped into ingredient lists; a new list starts whenever the list id changes.
    private ArrayList<IngredientList> getRecipeIngredients(int recipeId, int languageId) {
        // The three inner joins drop any ingredient row whose list, common ingredient or aisle is
        // missing in this language. The unit tables are left joins, so a missing unit only leaves
        // its title columns NULL. This column order fixes the indices in IngredientListCols and
        // IngredientCols.
        String sql =    "SELECT ingredientLists.id, ingredientLists.title, commonIngredients.ingredientId, " +
            "commonIngredients.nameSingular, commonIngredients.namePlural, prepExtra, shoppingExtra, " +
            "usQuantity1, usQuantity2, imperialQuantity1, imperialQuantity2, metricQuantity1, metricQuantity2, " +
            "uUs.title, uUs.titlePlural, uI.title, uI.titlePlural, uM.title, uM.titlePlural, " +
            "aisles.aisleId, aisles.title FROM ingredientLists " +

            "INNER JOIN recipeIngredients ON " +
            "ingredientLists.id=recipeIngredients.ingredientListId AND " +
            "ingredientLists.languageId=recipeIngredients.languageId " +

            "INNER JOIN commonIngredients ON " +
            "recipeIngredients.commonIngredientId=commonIngredients.id AND " +
            "recipeIngredients.languageId=commonIngredients.languageId " +

            "INNER JOIN aisles ON " +
            "commonIngredients.aisleId=aisles.aisleId AND " +
            "commonIngredients.languageId=aisles.languageId " +

            "LEFT JOIN units AS uUs ON " +
            "recipeIngredients.unitsUsId=uUs.unitId AND " +
            "recipeIngredients.languageId=uUs.languageId " +

            "LEFT JOIN units AS uM ON " +
            "recipeIngredients.unitsMetricId=uM.unitId AND " +
            "recipeIngredients.languageId=uM.languageId " +

            "LEFT JOIN units AS uI ON " +
            "recipeIngredients.unitsImperialId=uI.unitId AND " +
            "recipeIngredients.languageId=uI.languageId " +

            "WHERE ingredientLists.recipeId=? " +
            "AND ingredientLists.languageId=?;";

        String[] args = {String.valueOf(recipeId), String.valueOf(languageId)};
        Cursor cursor = db.getReadableDatabase().rawQuery(sql, args);
        ArrayList<IngredientList> lists = new ArrayList<>();

        // Expects at least one row, because the first row is read before any check. That row opens
        // the first list, so the loop only has to spot changes of list id.
        cursor.moveToFirst();
        int currentId = cursor.getInt(IngredientListCols.ID);
        String title = cursor.getString(IngredientListCols.TITLE);
        IngredientList list = new IngredientList(title);
        list.addIngredient(createIngredient(cursor));
        lists.add(list);
        
        while (cursor.moveToNext()){
            int id = cursor.getInt(IngredientListCols.ID);
            
            // Grouping relies on the rows of one list arriving next to each other, since the query
            // has no ORDER BY. Example: list ids 7,7,9 give two lists with 2 and 1 ingredients,
            // while ids 7,9,7 would give three lists, the third again carrying list 7's title.
            if(id != currentId) {
                title = cursor.getString(IngredientListCols.TITLE);
                list = new IngredientList(title);
                lists.add(list);
                currentId = id;
            }
            list.addIngredient(createIngredient(cursor));

        }
        cursor.close();
        return lists;
    }
    
    /**
     * Reads one ingredient from the current cursor row without moving the cursor. The quantities
     * are read per unit system and then passed to the constructor in imperial, metric, US order.
     */
    private Ingredient createIngredient(Cursor cursor){
        int ingredientId    = cursor.getInt(IngredientCols.INGREDIENT_ID);
        String name         = cursor.getString(IngredientCols.NAME);
        String namePlural   = cursor.getString(IngredientCols.NAME_PLURAL);
        String prepExtra    = cursor.getString(IngredientCols.PREP_EXTRA);
        String shoppingExtra = cursor.getString(IngredientCols.SHOPPING_EXTRA);
        int aisleId         = cursor.getInt(IngredientCols.AISLE_ID);
        String aisleTitle   = cursor.getString(IngredientCols.AISLE_TITLE);

        IngredientQuantity usQuantity = getIngredientQuantity(cursor, IngredientCols.US_QUANTITY_1, IngredientCols.US_QUANTITY_2, IngredientCols.US_TITLE, IngredientCols.US_TITLE_PLURAL);
        IngredientQuantity metricQuantity = getIngredientQuantity(cursor, IngredientCols.METRIC_QUANTITY_1, IngredientCols.METRIC_QUANTITY_2, IngredientCols.METRIC_TITLE, IngredientCols.METRIC_TITLE_PLURAL);
        IngredientQuantity imperialQuantity = getIngredientQuantity(cursor, IngredientCols.IMPERIAL_QUANTITY_1, IngredientCols.IMPERIAL_QUANTITY_2, IngredientCols.IMPERIAL_TITLE, IngredientCols.IMPERIAL_TITLE_PLURAL);

        Ingredient ingredient = new Ingredient(ingredientId, name, namePlural, prepExtra, shoppingExtra, imperialQuantity, metricQuantity, usQuantity, aisleId, aisleTitle);
        return ingredient;
    }

    /**
     * @return null if quantity1 is null; otherwise a quantity whose quantity2 and plural title are null when not set
     */
    private IngredientQuantity getIngredientQuantity(Cursor cursor, int colQuantity1, int colQuantity2, int colTitle, int titlePlural) {
        IngredientQuantity us = null;
        // A row with no first quantity for a unit system yields null for that system, whatever its
        // other three columns hold.
        if(!cursor.isNull(colQuantity1)) {
            Float quantity2 = cursor.isNull(colQuantity2) ? null : cursor.getFloat(colQuantity2);
            String titlePluralStr = cursor.isNull(titlePlural) ? null :  cursor.getString(titlePlural);
            us = new IngredientQuantity(cursor.getFloat(colQuantity1), quantity2, cursor.getString(colTitle), titlePluralStr);
        }
        return us;
    }

    /**
     * Returns one RecipeShort per recipe in the language, highest recipe id first, each with all
     * of its tags in sortOrder. Recipes with no tags drop out because both joins are inner.
     */
    public ArrayList<RecipeShort> getRecipeShortForLanguageAndTag(int languageId, int tagId){

        //tagId 0 means no tag filter
        String queryTag = (tagId == 0) ? "" : " AND recipes.recipeId IN (SELECT recipeId FROM recipeTags WHERE languageId=? AND tagId=?)";
        // The tag filter is a subquery rather than a condition on the joined recipeTags row. A
        // filtered recipe therefore still brings back every tag it has, not only the one asked
        // for.
        String sql =    "SELECT recipes.recipeId, recipes.languageId, recipes.title, recipeTags.tagId, colorAsHex, tags.title FROM recipes " +
                        "INNER JOIN recipeTags " +
                        "ON recipes.recipeId=recipeTags.recipeId " +
                        "AND recipes.languageId=recipeTags.languageId " +
                        "INNER JOIN tags " +
                        "ON recipeTags.tagId=tags.tagId " +
                        "AND recipeTags.languageId=tags.languageId " +
                        "WHERE recipes.languageId=?" + queryTag + " " +
                        "ORDER BY recipes.recipeId DESC, sortOrder";
        Cursor c;
        // The argument count must match the placeholders: one for the language alone, or three
        // when the subquery adds its own language and tag.
        if(tagId == 0){
            String[] args = {String.valueOf(languageId)};
            c = db.getReadableDatabase().rawQuery(sql, args);
        }else{
            String[] args = {String.valueOf(languageId), String.valueOf(languageId), String.valueOf(tagId)};
            c = db.getReadableDatabase().rawQuery(sql, args);

        }
        // ORDER BY recipeId keeps each recipe's rows together, which buildRecipeShorts needs.
        return buildRecipeShorts(c);
    }

    /**
     * Positions in the six-column SELECT shared by the four short-recipe queries; they must match
     * its column order.
     */
    private interface RecipeShortCols{
        int RECIPE_ID   = 0;
        int LANG_ID     = 1;
        int TITLE       = 2;
        int TAG_ID      = 3;
        int COLOR       = 4;
        int TAG_TITLE   = 5;
    }

    private interface TagCols{
        int ID              = 0;
        int COLOR_AS_HEX    = 1;
        int TITLE           = 2;
    }

    private interface NutritionCols{
        int CALORIES        = 0;
        int CARBS           = 1;
        int COMMENTS        = 2;
        int SWITCHER_TITLE  = 3;
        int FAT             = 4;
        int FIBER           = 5;
        int PROTEIN         = 6;
        int SUGAR           = 7;
    }

    private interface IngredientListCols{
        int ID = 0;
        int TITLE = 1;
    }

    /**
     * Indices 0 and 1 are the list id and title from IngredientListCols, so the ingredient columns
     * start at 2, and the aisle columns come last in the SELECT at 19 and 20.
     */
    private interface IngredientCols{
        //ingredient
        int INGREDIENT_ID   = 2;
        int NAME            = 3;
        int NAME_PLURAL     = 4;
        int PREP_EXTRA      = 5;
        int SHOPPING_EXTRA  = 6;

        //aisle
        int AISLE_ID        = 19;
        int AISLE_TITLE     = 20;

        int US_QUANTITY_1       = 7;
        int US_QUANTITY_2       = 8;
        int IMPERIAL_QUANTITY_1 = 9;
        int IMPERIAL_QUANTITY_2 = 10;
        int METRIC_QUANTITY_1   = 11;
        int METRIC_QUANTITY_2   = 12;

        int US_TITLE        = 13;
        int US_TITLE_PLURAL = 14;
        int IMPERIAL_TITLE      = 15;
        int IMPERIAL_TITLE_PLURAL = 16;
        int METRIC_TITLE        = 17;
        int METRIC_TITLE_PLURAL = 18;
    }

    /**
     * The order follows the SELECT list in getRecipeForLanguage, where url is the third column,
     * which is why URL = 2 sits out of sequence.
     */
    private interface RecipeCols{
        int INSTAGRAM       = 0;
        int INTRO           = 1;
        int SERVES_COMMENT  = 3;
        int SERVES_FROM     = 4;
        int SERVES_TO       = 5;
        int STEPS           = 6;
        int TITLE           = 7;
        int URL             = 2;
        int VIDEO_LENGTH    = 8;
        int VIDEO_START     = 9;
        int VIDEO_URL       = 10;
    }

    /**
     * Unlike the tag listing, these rows come in ascending recipe id, with the tags in sortOrder.
     */
    public ArrayList<RecipeShort> getRecipeShortForLanguageAndNewsFeed(int languageId, int newsFeedId) {
        String sql = "SELECT recipes.recipeId, recipes.languageId, recipes.title, recipeTags.tagId, colorAsHex, tags.title " +

                "FROM recipes " +

                "INNER JOIN recipeTags " +
                "ON recipes.recipeId=recipeTags.recipeId " +
                "AND recipes.languageId=recipeTags.languageId " +

                "INNER JOIN tags " +
                "ON recipeTags.tagId=tags.tagId " +
                "AND recipeTags.languageId=tags.languageId " +

                "INNER JOIN newsFeedItemRecipes " +
                "ON recipes.recipeId=newsFeedItemRecipes.recipeId " +
                "AND recipes.languageId=newsFeedItemRecipes.languageId " +

                "WHERE recipes.languageId=? " +
                "AND newsFeedItemId=? " +
                "ORDER BY recipes.recipeId, sortOrder";

        String[] args = {String.valueOf(languageId), String.valueOf(newsFeedId)};
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);
        return buildRecipeShorts(c);
    }

    /**
     * Starts a new RecipeShort whenever the recipe id changes and adds the tag from every row to
     * the current one. Example: rows (12,A),(12,B),(8,C) yield recipe 12 with tags A and B, then
     * recipe 8 with C. Closes the cursor it is given.
     */
    private ArrayList<RecipeShort> buildRecipeShorts(Cursor c) {
        ArrayList<RecipeShort> dataset;
        if(!c.moveToFirst()){
            //If nothing found, then dataset is empty and we return that
            dataset = new ArrayList<>();
        }else{
            dataset = new ArrayList<>();
            int currentId = c.getInt(RecipeShortCols.RECIPE_ID);
            RecipeShort recipe = createRecipeShort(dataset, c);
            addTag(recipe, c);

            while (c.moveToNext()){
                int thisId = c.getInt(RecipeShortCols.RECIPE_ID);
                if(thisId != currentId) {
                    recipe = createRecipeShort(dataset, c);
                    currentId = thisId;
                }
                addTag(recipe, c);
            }
        }
        c.close();
        return dataset;
    }

    /**
     *  Creates a RecipeShort object, adds it to the provided dataset, and returns it for further tags to be added
     *
     * @param dataset   the recipe gets added to this
     * @param c         cursor
     * @return  the RecipeShort which was added to dataset
     */
    private RecipeShort createRecipeShort(ArrayList<RecipeShort> dataset, Cursor c){
        //Create recipe
        int recipeId = c.getInt(RecipeShortCols.RECIPE_ID);
        int langId = c.getInt(RecipeShortCols.LANG_ID);
        String title = c.getString(RecipeShortCols.TITLE);
        RecipeShort recipe = new RecipeShort(recipeId, langId, title);
        //Add the recipe to the set
        dataset.add(recipe);
        return recipe;
    }

    /**
     * Adds the tag from the current row to the given recipe without moving the cursor.
     */
    private void addTag(RecipeShort recipe, Cursor c) {
        int tagId = c.getInt(RecipeShortCols.TAG_ID);
        String color = c.getString(RecipeShortCols.COLOR);
        String tagTitle = c.getString(RecipeShortCols.TAG_TITLE);
        RecipeTag tag = new RecipeTag(tagId, tagTitle, color);
        recipe.addTag(tag);
    }


    /**
     *  Search with RecipeTag param to narrow down search to a specific tag.
     *  Matches the search words against the ingredients, or the whole search against the recipe title.
     *
     * @param search    search input
     * @param recipeTag optional tag the results must carry, may be null
     * @param languageId
     * @return the matching recipes with their tags
     */
    public ArrayList<RecipeShort> searchForLanguage(String search, RecipeTag recipeTag, int languageId) {
        // An empty or whitespace-only search has no words to match, so it finds nothing.
        if (search.trim().isEmpty()) {
            return new ArrayList<>();
        }
        // The filter's placeholders and the array from getSearchArgs come from the same split of
        // the trimmed search, so n words give n+1 placeholders after the language id, matching n+2
        // arguments.
        String filter = getSearchFilter(search, recipeTag);

        String sql = "SELECT recipes.recipeId, recipes.languageId, recipes.title, recipeTags.tagId, colorAsHex, tags.title " +

                "FROM recipes " +

                "INNER JOIN recipeTags " +
                "ON recipes.recipeId=recipeTags.recipeId " +
                "AND recipes.languageId=recipeTags.languageId " +

                "INNER JOIN tags " +
                "ON recipeTags.tagId=tags.tagId " +
                "AND recipeTags.languageId=tags.languageId " +

                "WHERE recipes.languageId=?" + filter +
                " ORDER BY recipes.recipeId, sortOrder";

        String[] args = getSearchArgs(search, languageId);
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);

        ArrayList<RecipeShort> dataset = buildRecipeShorts(c);

        c.close();
        return dataset;
    }

    /**
     *  If a tag is supplied, then we add that as a requirement to the search
     */
    private String getSearchFilter(String search, RecipeTag tag) {

        String trimmed = search.trim();
        // A tag id is written into the SQL text rather than bound, so it adds no entry to
        // getSearchArgs.
        StringBuilder where = new StringBuilder();

        //If a tag's selected then this is a requirement for the search. The recipe must carry it,
        //while the join still returns all of its tags.
        if(tag != null) {
            where.append(String.format(" AND recipes.recipeId IN (SELECT recipeId FROM recipeTags WHERE languageId=recipes.languageId AND tagId=%s)", tag.getTagId()));
        }

        // The search must contain at least one non-space character, as searchForLanguage ensures;
        // otherwise split has no first element.
        String[] split = TextUtils.split(trimmed, "\\s+");
        String first = split[0];
        where.append(" AND ( ingredientStringForSearch LIKE ?");
        // AND binds tighter than OR in SQL, so the finished clause means that every word occurs in
        // the ingredient text, or that the whole search occurs in the title. Example: "chicken
        // rice" gives ( ingr LIKE ? AND ingr LIKE ? OR title LIKE ? ).
        for(int i=1; i<split.length; i++)
        {
            where.append(" AND ingredientStringForSearch LIKE ?");
        }

        //Search for the keyword in title or ingredientStringForSearch
        where.append(" OR recipes.title LIKE ? )");
        return where.toString();
    }

    private String[] getSearchArgs(String search, int languageId) {
        String trimmed = search.trim();
        String[] split = TextUtils.split(trimmed, "\\s+");
        // There are two slots beyond the words: the language id first and the whole trimmed phrase
        // last. Example: language 1 and " chicken rice " give {"1", "%chicken%", "%rice%",
        // "%chicken rice%"}.
        String[] args = new String[split.length + 2];
        args[0] = String.valueOf(languageId);
        for(int i=0; i<split.length; i++)
        {
            args[i + 1] = "%" + split[i] + "%";
        }
        args[split.length + 1] = "%" + trimmed + "%";
        return args;
    }

    public ArrayList<RecipeShort> getRecipeShortForLanguageAndFavourites(int languageId, FavouritesFactory favouritesFactory) {
        String[] ids = favouritesFactory.getFavouriteIds();
        return getRecipeShortForLanguageAndFavourites(languageId, ids);
    }

    /**
     * Builds one RecipeShort per id in the order of ids, running one query per id plus the tag
     * queries; an empty array gives an empty list.
     */
    protected ArrayList<RecipeShort> getRecipeShortForLanguageAndFavourites(int languageId, String[] ids) {
        Log.i(TAG, "get recipe short for language id and favourites");
        Log.i(TAG, "id count " + String.valueOf(ids.length));

        ArrayList<RecipeShort> dataset = new ArrayList<>(ids.length);
        for (String recipeId : ids) {
            dataset.add(getRecipeShortForLanguage(languageId, recipeId));
        }
        return dataset;
    }

    /**
     * Takes only the id, language and title from the first joined row. The tags come from
     * getRecipeTags instead, so they are Tag objects that carry recipe counts. Expects the recipe
     * to exist in this language with at least one tag, and recipeId to parse as an int.
     */
    private RecipeShort getRecipeShortForLanguage(int languageId, String recipeId) {
        String sql =    "SELECT recipes.recipeId, recipes.languageId, recipes.title, recipeTags.tagId, colorAsHex, tags.title FROM recipes " +
                "INNER JOIN recipeTags " +
                "ON recipes.recipeId=recipeTags.recipeId " +
                "AND recipes.languageId=recipeTags.languageId " +
                "INNER JOIN tags " +
                "ON recipeTags.tagId=tags.tagId " +
                "AND recipeTags.languageId=tags.languageId " +
                "WHERE recipes.languageId=? " +
                "AND recipes.recipeId=? " +
                "ORDER BY recipes.recipeId DESC, sortOrder";

        String[] args = {String.valueOf(languageId), String.valueOf(recipeId)};
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);
        c.moveToFirst();
        RecipeShort recipe = new RecipeShort(c.getInt(RecipeShortCols.RECIPE_ID), c.getInt(RecipeShortCols.LANG_ID), c.getString(RecipeShortCols.TITLE));
        ArrayList<Tag> tags = getRecipeTags(Integer.parseInt(recipeId), languageId);
        recipe.addTags(tags);

        c.close();
        return recipe;
    }
}
