package app.recipe;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import appstate.ApplicationHolder;
import binding.BindingAdapters;
import io.reactivex.rxjava3.core.CompletableEmitter;
import reactive.CompletableTask;

import com.google.android.gms.internal.measurement.AppGraph;
import com.google.gson.Gson;
import com.ralrilio.fitmencook.FitMenCookApplication;
import com.ralrilio.fitmencook.model.recipe.Recipe;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the given recipe to the front of the recently viewed list, which is stored as JSON.
 */
public final class RecentRecipesSaver implements CompletableTask {

    public final Recipe recipe;

    public RecentRecipesSaver(Recipe recipe) {
        this.recipe = recipe;
    }

    @Override
    public void subscribe(CompletableEmitter emtr) {
        // Get the list of recipes from SharedPreferences
        Context context = ((FitMenCookApplication) ((ApplicationHolder) AppGraph.registry.y).application).getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        BindingAdapters.checkNotNull(preferences);
        String output = preferences.getString("recently_viewed", "[]");
        // Convert json to a list of Recipe objects
        ArrayList<Recipe> recipeList = new Gson().fromJson(output, new RecentRecipesListToken().type);
        // Check if recipe is already in the list and remove it
        Recipe done = null;

        // Matching is by recipe id, so a stored copy of the same recipe is replaced. If ids
        // repeat, only the last match is removed.
        for (Recipe newRecipe : recipeList) {
            if (newRecipe.getRecipeId() == recipe.getRecipeId()) {
                done = newRecipe;
            }
        }

        if (done != null) {
            recipeList.remove(recipeList.indexOf(done));
        }

        // Add the new recipe to the top of the list
        recipeList.add(0, recipe);
        // Trim the list to 10 items if the list is over 10 items in length
        List<Recipe> newRecipeList = recipeList;

        // At most ten entries are kept, newest first. With ten stored, adding a new recipe drops
        // the oldest.
        if (recipeList.size() > 10) {
            newRecipeList = recipeList.subList(0, 10);
        }

        // Convert list back to json string
        String input = new Gson().toJson(newRecipeList);
        // Write the list json back to shared preferences
        Context savecontext = ((FitMenCookApplication) ((ApplicationHolder) AppGraph.registry.y).application).getApplicationContext();
        SharedPreferences savepreferences = PreferenceManager.getDefaultSharedPreferences(savecontext);
        BindingAdapters.checkNotNull(savepreferences);
        // commit writes synchronously, so completion is signalled only after the write has
        // returned.
        savepreferences.edit().putString("recently_viewed", input).commit();
        emtr.onComplete();
    }
}
