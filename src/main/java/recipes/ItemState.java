/*
 * Observable wrapper that hands one RecipeIngredient to a data-binding layout.
 */
package recipes;

import androidx.databinding.BaseObservable;

import com.ralrilio.fitmencook.model.recipe.RecipeIngredient;

public final class ItemState
        extends BaseObservable {
    public RecipeIngredient item;
}
