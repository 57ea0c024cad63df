/*
 * Exposes one entry of a recipe's nutrition data, chosen by index. It forwards a request to add
 * that entry to Google Fit to the hosting RecipeActivity, then logs the event.
 */
package com.ralrilio.fitmencook.activities.recipe;

import android.view.View;

import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.model.recipe.RecipeNutrition;
import com.ralrilio.fitmencook.utils.EventsLogger;

public class NutritionViewModel extends BaseViewModel {

    private final Recipe recipe;
    private int nutritionIndex;

    public NutritionViewModel(BaseActivity context, Recipe recipe, int nutritionIndex) {
        super(context);

        this.recipe = recipe;
        this.nutritionIndex = nutritionIndex;
    }

    /**
     * The context cast requires this view model to be created with a RecipeActivity, and
     * nutritionIndex must be valid for recipe.getNutrition().
     */
    public void asyncAddNutritionDataToGoogleFit(View view){
        ((RecipeActivity) this.context).asyncAddNutritionDataToGoogleFit(recipe.getNutrition().get(nutritionIndex));
        EventsLogger.getInstance().logRecipeAddedToGoogleFit(recipe);
    }

    public RecipeNutrition getNutrition(){
        return recipe.getNutrition().get(nutritionIndex);
    }
}
