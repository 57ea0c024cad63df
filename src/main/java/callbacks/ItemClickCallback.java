package callbacks;

import android.content.Context;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;

import events.RecipeListener;

/**
 * Item clicks of the home tab (kind 9, the only kind): a recipe opens the recipe screen, a tag
 * opens the recipes of that tag.
 */
public final class ItemClickCallback implements RecipeListener {
    public final int kind;

    public ItemClickCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(Context context, Object item) {
        if (item instanceof Recipe) {
            RecipeActivity.launch(context, ((Recipe) item).getRecipeId(), false);
        } else {
            TagRecipesActivityHelper.start(context, (RecipeTag) item);
        }
    }
}
