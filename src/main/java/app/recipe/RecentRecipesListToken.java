package app.recipe;

import com.ralrilio.fitmencook.model.recipe.Recipe;

import java.util.ArrayList;

import reflect.TypeToken;

/**
 * Class used for converting a Json string into an ArrayList of Recipe objects
 */
class RecentRecipesListToken extends TypeToken<ArrayList<Recipe>> {
    /**
     * Subclassing keeps the ArrayList of Recipe type available at runtime for Gson.
     */
    public RecentRecipesListToken() {
    }
}
