/*
 * Holds one recipe with its ingredient lists, nutrition rows, tags, video and serving range.
 * Changing the serving count goes through scaleIngredients, which passes one ratio to every
 * IngredientList so that amounts per serving stay the same. getShareText turns the whole recipe
 * into plain text. The fields are package-private and there is a no-argument constructor;
 * Recipe$$Parcelable uses both to create an empty instance and set each field directly when
 * reading a Parcel.
 */
package com.ralrilio.fitmencook.model.recipe;

import android.content.Context;

import com.ralrilio.fitmencook.R;

import app.recipe.data.TaggedDelegate;

import managers.IngredientManager;

import settings.Preferences;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.Parcel;

@Parcel
public class Recipe implements Iterable<IngredientList> {
    private static final String TAG = "Recipe";
    int languageId;
    String title;
    String intro;
    /**
     * servesFrom is the lower or only serving count. servesTo is the top of a range, and 0 there
     * means there is no range; getServes and both serving methods check for this.
     */
    int servesFrom;
    int servesTo;
    String servesComment;
    String steps;
    RecipeVideo video;
    Date dateAdded;
    ArrayList<IngredientList> ingredientLists;
    ArrayList<RecipeNutrition> nutrition;
    ArrayList<RecipeIngredient> tags;
    Boolean isBookRecipe;
    Boolean isSpiceRecipe;
    String webUrl;
    /**
     * The full constructor does not set this; only a parcel read fills it.
     */
    String url;
    int recipeId;
    int relatedRecipeId;

    public Recipe() {

    }

    /**
     * Keeps the passed lists by reference rather than copying them.
     */
    public Recipe(int recipeId, int languageId, String title, String intro, String webUrl, int servesFrom, int servesTo, String servesComment, String steps, RecipeVideo video, Date dateAdded, Boolean isBookRecipe, Boolean isSpiceRecipe, ArrayList<RecipeIngredient>tags, ArrayList<IngredientList>ingredientLists, ArrayList<RecipeNutrition>nutrition, int relatedRecipeId) {
        this.recipeId = recipeId;
        this.languageId = languageId;
        this.title = title;
        this.intro = intro;
        this.webUrl = webUrl;
        this.servesFrom = servesFrom;
        this.servesTo = servesTo;
        this.servesComment = servesComment;
        this.steps = steps;
        this.video = video;
        this.dateAdded = dateAdded;
        this.isBookRecipe = isBookRecipe;
        this.isSpiceRecipe = isSpiceRecipe;
        this.tags = tags;
        this.ingredientLists = ingredientLists;
        this.nutrition = nutrition;
        this.relatedRecipeId = relatedRecipeId;
    }

    private void scaleIngredients(float multiplier) {
        for (IngredientList ingredientList : ingredientLists)
            ingredientList.scaleIngredients(multiplier);
    }

    /**
     * Scales by (servesFrom - 1) / servesFrom and then lowers the count, so 4 servings scale by
     * 0.75 and become 3. The guard keeps servesFrom at 1 or more. A range of 4 to 6 becomes 3 to
     * 5, and a servesTo of 0 stays 0.
     */
    public void decreaseIngredientServing() {
        if (servesFrom > 1) {
            // The float cast matters: integer 1 / servesFrom is 0 for any count above 1, which
            // would leave the amounts unchanged.
            scaleIngredients(1 - (1 / (float) servesFrom));
            servesFrom--;
            if (servesTo != 0)
                servesTo--;
        }
    }

    public ArrayList<IngredientList> getIngredientLists() {
        return ingredientLists;
    }

    public String getIntro() {
        return intro;
    }

    public Boolean getIsBookRecipe() {
        return isBookRecipe;
    }

    public Boolean getIsSpiceRecipe() {
        return isSpiceRecipe;
    }

    public int getLanguageId() {
        return languageId;
    }

    public ArrayList<RecipeNutrition> getNutrition() {
        return nutrition;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public int getRelatedRecipeId() {
        return relatedRecipeId;
    }

    /**
     * With a range, plural receives servesFrom and servesTo. With only servesFrom, singular
     * receives it. With both zero the result is empty. For example, 2 and 4 go to plural.
     */
    public String getServes(String singular, String plural) {
        if (servesTo != 0)
            return String.format(plural, servesFrom, servesTo);
        else if (servesFrom != 0)
            return String.format(singular, servesFrom);
        else
            return "";
    }

    public String getServesComment() {
        return servesComment;
    }

    public int getServesFrom() {
        return servesFrom;
    }

    public int getServesTo() {
        return servesTo;
    }

    /**
     * Assembles the text in a fixed order: the servings header, every ingredient of every list,
     * the steps, one block per nutrition row, and then the closing line with the link.
     */
    public String getShareText(Context context) {
        // This method formats a recipe as plain text so it can be shared
        IngredientManager im = new IngredientManager(context);
        TaggedDelegate taggedDelegate = new TaggedDelegate(im, 23);
        String text = context.getString(R.string.app_name) + " - " + getServes(context.getString(R.string.recipeInfoServingsSingle), context.getString(R.string.recipeInfoServingsMultiple)) + "\n_______________\n\n";
        //Loop through the ingredients
        for (IngredientList il : ingredientLists) {
            for (Ingredient i : il.ingredients) {
                // Each amount is formatted in the unit system currently stored in Preferences for
                // this context.
                String ingText = taggedDelegate.formatIngredient(i, Preferences.getUnitSystem(context));
                text += ingText + "\n";
            }
        }

        //Add the steps
        text += "\n\n" + context.getString(R.string.stepsTitle) + "\n______\n\n";

        text += steps + "\n\n\n";

        //Add nutrition
        text += context.getString(R.string.nutritionHeader) + "\n_________\n\n";

        for (RecipeNutrition r: nutrition) {
            text += r.getComments()+ "\n" +
                    //Calories
                    context.getString(R.string.kcal)+ " " + r.getCalories() + "\n" +
                    //Carbs
                    context.getString(R.string.carbs) + " "  + r.getCarbs() + "\n" +
                    //Fat
                    context.getString(R.string.fat) + " " + r.getFat() + "\n" +
                    //Protein
                    context.getString(R.string.protein) + " " +  r.getProtein() + "\n" +
                    //Sugar
                    context.getString(R.string.sugar) + " " +  r.getSugar() + "\n" +
                    context.getString(R.string.fiber) + r.getFiber() + "\n";
        }

        //Without a web url a placeholder message is shown, otherwise the link.
        String recipeLink = "".equals(webUrl) ? context.getString(R.string.urlPlaceholder) : webUrl;

        //Add the closing line with the recipe link
        text += "\n" + context.getString(R.string.moreInformation) + " " + context.getString(R.string.fullDescription) +
                " " + recipeLink + " " + context.getString(R.string.andMeasurements) + "\n";

        return text;
    }

    public String getSteps() {
        return steps;
    }

    public ArrayList<RecipeIngredient> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public RecipeVideo getVideo() {
        return video;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Mirrors decreaseIngredientServing with the ratio (servesFrom + 1) / servesFrom, so 4
     * servings scale by 1.25 and become 5. There is no upper limit, and servesTo rises only when a
     * range exists.
     */
    public void increaseIngredientServing() {
        scaleIngredients(1 + (1 / (float) servesFrom));
        servesFrom++;
        if (servesTo != 0)
            servesTo++;
    }

    /**
     * Iterates the live ingredientLists, so a remove through this iterator removes that list from
     * the recipe.
     */
    @Override
    public Iterator<IngredientList> iterator() {
        return ingredientLists.iterator();
    }

}
