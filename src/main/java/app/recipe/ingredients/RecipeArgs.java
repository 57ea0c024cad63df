/*
 * Bundles a recipe and an int index with the activity handed to BasePresenter, storing them for
 * other code to read.
 */
package app.recipe.ingredients;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.model.recipe.Recipe;

import presenter.BasePresenter;

public final class RecipeArgs extends BasePresenter {
    public final Recipe recipe;
    public final int index;

    public RecipeArgs(RecipeActivity activity, Recipe recipe, int index) {
        super(activity);
        this.recipe = recipe;
        this.index = index;
    }
}
