/*
 * Observable wrapper that hands one Recipe to a data-binding layout.
 */
package recipes;

import androidx.databinding.BaseObservable;

import com.ralrilio.fitmencook.model.recipe.Recipe;

public final class RecipeState
        extends BaseObservable {
    public Recipe recipe;
}
