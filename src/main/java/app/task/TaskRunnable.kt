/*
 * Builds the favorites fragment's recipe summaries from the local recipe database, then refreshes
 * the favorites UI. For each favorite id it finds the newest feed entry for the language. It then
 * reads the recipe row with a flag saying whether the recipe is in that feed, checks the seen-ids
 * preference to decide isNew, and adds tags from the fragment's loader. The finished list replaces
 * favoriteRecipes before a UI runnable is posted with the adapter. Last, the image-list binding is
 * told to show or hide its empty state.
 */
package app.task

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import androidx.fragment.app.FragmentActivity
import app.tags.TagRecipesAdapter
import app.collection.CompactSet
import app.data.Preferences
import app.data.RecipeDatabase
import app.databinding.BaseBinding
import app.databinding.ImageListBinding
import app.query.QueryHelper
import app.ui.UiRunnable
import com.ralrilio.fitmencook.FitMenCookApplication
import com.ralrilio.fitmencook.fragments.favorites.FavoritesFragment
import com.ralrilio.fitmencook.model.recipe.FeedEntry
import com.ralrilio.fitmencook.model.recipe.RecipeSection as RecipeSummary
import java.util.ArrayList

/**
 * The four untyped fields are cast to concrete types inside run, so a wrong combination fails only
 * when run.
 */
class TaskRunnable (
    val outerClass: Any?,
    val runnable: Any?,
    val arg: Any?,
    val runnableArg: Any?,
    val operationId: Int
) : Runnable {
    override fun run() {
        // The only branch is else, so every operationId takes the favorites path.
        when (operationId) {
            else -> {
                val favoritesFragment = outerClass as FavoritesFragment
                // With a null activity nothing happens: the fragment keeps its old list, and no UI
                // work is posted.
                val activity = runnable as FragmentActivity?
                val favoritesAdapter = arg as TagRecipesAdapter?
                val favoritesLayoutBinding = runnableArg as BaseBinding?
                if (activity != null) {
                    val favoritesLoader = favoritesFragment.favoritesLoader
                    val language = Preferences.getLanguageId(activity)
                    val favoritesObserver = favoritesFragment.favoritesObserver
                    val ids = favoritesObserver.getIds()
                    // Capacity is the id count, one summary per favorite id.
                    val favoritesList = ArrayList<RecipeSummary>(ids.size)
                    for (id in ids) {
                        val database = favoritesLoader.database as RecipeDatabase
                        // The order follows the placeholders: newest feed id, languageId, recipeId.
                        // Without a feed entry for the language the id is 0, which no feed row has.
                        val selectionArgs = arrayOf(
                            ((QueryHelper(database, 13).queryByLanguage(language).firstOrNull() as FeedEntry?)?.id ?: 0).toString(),
                            language.toString(),
                            id.toString()
                        )
                        // The joins give one row per tag, and a recipe with no tag rows gives
                        // none. Only the first row is read, using columns 0, 1, 2 and 6
                        // (inNewestNewsFeed).
                        val cursor: Cursor = database.readableDatabase
                            .rawQuery("SELECT recipes.recipeId, recipes.languageId, recipes.title, recipeTags.tagId, colorAsHex, tags.title, CASE WHEN EXISTS (SELECT 1 from newsFeedItemRecipes nfi WHERE nfi.newsFeedItemId = ? AND nfi.recipeId = recipes.recipeId AND nfi.languageId = recipes.languageId) THEN 1 ELSE 0 END as inNewestNewsFeed FROM recipes INNER JOIN recipeTags ON recipes.recipeId=recipeTags.recipeId AND recipes.languageId=recipeTags.languageId INNER JOIN tags ON recipeTags.tagId=tags.tagId AND recipeTags.languageId=tags.languageId WHERE recipes.languageId=? AND recipes.recipeId=? ORDER BY recipes.dateAdded DESC, recipes.title, sortOrder",
                                selectionArgs)
                        cursor.moveToFirst()
                        val context: Context = FitMenCookApplication.appContext
                        val sharedPreferences: SharedPreferences = context.getSharedPreferences("FMCSyvaVia", Context.MODE_PRIVATE)
                        val recipeId = cursor.getInt(0)
                        // A missing key returns the empty default set, so every recipe counts as
                        // unseen.
                        val stringSet: Set<String>? = sharedPreferences.getStringSet("SEEN_RECIPE_IDS", CompactSet<String>(0))
                        // a recipe counts as new while unseen and part of the newest news feed
                        val isNew = (if (stringSet != null) !stringSet.contains(recipeId.toString()) else true) &&
                            cursor.getInt(6) == 1
                        val languageId = cursor.getInt(1)
                        val title: String = cursor.getString(2)
                        val recipe = RecipeSummary(recipeId, languageId, title, isNew, ArrayList())
                        // Ids are strings, and Integer.parseInt throws NumberFormatException on a
                        // non-numeric one.
                        val recipeTags = favoritesLoader.getRecipeTags(Integer.parseInt(id), language)
                        recipe.tags?.addAll(recipeTags)
                        // Each cursor is closed before the next id is queried.
                        cursor.close()
                        favoritesList.add(recipe)
                    }
                    // The list is swapped in only after all ids are read, so the posted runnable
                    // sees the whole list.
                    favoritesFragment.favoriteRecipes = favoritesList

                    // Post to the UI thread
                    activity.runOnUiThread(UiRunnable(23, favoritesFragment, favoritesAdapter))
                    // once the favorites have been loaded, set the views
                    val empty = favoritesFragment.favoriteRecipes.isEmpty()
                    // Any other BaseBinding, or null, makes this cast throw.
                    val imageListBinding = favoritesLayoutBinding as ImageListBinding
                    // The empty-state view shows exactly when there are no favorites.
                    imageListBinding.visible = empty
                    synchronized(imageListBinding) {
                        // Bit 1 is or-ed in under the binding's own lock, so it joins any other
                        // synchronized update of the flags.
                        imageListBinding.dirtyFlags = imageListBinding.dirtyFlags or 1L
                    }
                    imageListBinding.notifyPropertyChanged(9)
                    // requestRebind schedules the rebind that reads the dirty flags set above.
                    imageListBinding.requestRebind()
                }
            }
        }
    }
}
