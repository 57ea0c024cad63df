package listeners;

import com.ralrilio.fitmencook.model.recipe.RecipeSection;

/**
 * Receives a tap on a recipe row of TagRecipesAdapter (tag screen, card screens, favourites).
 */
public interface RecipeClickListener {
    void onRecipeClick(RecipeSection section);

    /** The same call under the name ViewClickDispatcher uses. */
    default void onRecipeClicked(RecipeSection section) {
        onRecipeClick(section);
    }
}
