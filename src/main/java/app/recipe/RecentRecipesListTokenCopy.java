package app.recipe;

import com.ralrilio.fitmencook.model.recipe.Recipe;

import java.util.ArrayList;

import reflect.TypeToken;

/**
 * Class used for converting a Json string into an ArrayList of Recipe objects
 */
class RecentRecipesListTokenCopy extends TypeToken<ArrayList<Recipe>> {
    /**
     * Same type as RecentRecipesListToken; used when CallbackTask reads the list.
     */
    public RecentRecipesListTokenCopy() {
    }
}
