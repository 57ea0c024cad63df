/*
 * Loads the recipe list for one of nine category screens. doInBackground queries recipes by tag
 * through a TaggedDelegate on a worker thread. onPostExecute then runs on the UI thread, adds the
 * result to the shared TagRecipesAdapter and sets that screen's title. The private kind is fixed
 * by whichever public constructor is used, and it picks both the query argument and the title, so
 * the two when blocks must stay in step. A null first execute() argument is replaced by 2 before
 * it reaches loadRecipesByTag.
 */
package app.recipe.ui

import android.os.AsyncTask
import app.database.AppDatabase
import app.recipe.data.TaggedDelegate
import app.tags.TagRecipesAdapter
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.recipes.FeaturedRecipesActivity
import com.ralrilio.fitmencook.activities.recipes.GetItDoneRecipesActivity
import com.ralrilio.fitmencook.activities.recipes.HealthySouthernRecipesActivity
import com.ralrilio.fitmencook.activities.recipes.KetoRecipesActivity
import com.ralrilio.fitmencook.activities.recipes.MeatOnceADayOneActivity
import com.ralrilio.fitmencook.activities.recipes.MediterraneanRecipesActivity
import com.ralrilio.fitmencook.activities.recipes.NewRecipesActivity
import com.ralrilio.fitmencook.activities.recipes.OtherRecipesActivity
import com.ralrilio.fitmencook.activities.recipes.VeggieRecipesActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSection

/** The list items a card screen loads: recipe sections (id, title, tags, new flag). */
private typealias RecipeSummary = RecipeSection

// kind tells which activity the task loads for and titles
class RecipeLoadTask private constructor(
    val kind: Int,
    val activity: AbstractCardActivity,
    val adapter: TagRecipesAdapter
) : AsyncTask<Int?, Any?, Any?>() {


    /**
     * Obtained once per task from the activity context on the thread that builds the task; each
     * branch below wraps this same instance in a new delegate.
     */
    val repository = AppDatabase.getInstance(activity)


    /**
     * Returns whatever loadRecipesByTag gives; onPostExecute later casts it to
     * ArrayList<RecipeSummary>. For example, kind 3 with execute(10) calls loadRecipesByTag(10,
     * 6), and execute(null) calls loadRecipesByTag(2, 6).
     */
    override fun doInBackground(vararg params: Int?): Any {


        // Every branch builds a fresh TaggedDelegate with 21, and only the second argument varies:
        // 0→3, 1→2, 2→7, 3→6, 4→5, 5→8, 6→1, 7→4, other→5.
        return when (kind) {
            0 -> {

                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2, 3
                )

                tag


            }

            1 -> {
                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2, 2
                )

                tag
            }

            2 -> {
                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2, 7
                )

                tag
            }

            3 -> {
                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2, 6
                )

                tag
            }

            4 -> {
                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2, 5
                )

                tag


            }

            5 -> {
                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2, 8
                )

                tag


            }

            6 -> {
                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2, 1
                )

                tag


            }

            7 -> {
                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2, 4
                )

                tag


            }

            else -> {
                // Reached for kind 8, the kind set by the VeggieRecipesActivity constructor, which
                // shares the second argument 5 with kind 4.
                val tag = TaggedDelegate(repository, 21).loadRecipesByTag(
                    params[0]?.toInt() ?: 2,5
                )

                tag

            }
        }


    }


    /**
     * Each branch casts activity to the concrete type that its constructor accepted, so the cast
     * holds for every task built through the public constructors.
     */
    override fun onPostExecute(result: Any?) {



        when (kind) {

            0 -> {
                val recipeIntList = result as ArrayList<RecipeSummary>

                // The adapter is filled before the title is set, and in every branch the list is
                // added, even where the title step differs.
                adapter.addRecipes(recipeIntList)

                (activity as FeaturedRecipesActivity).setTitle(activity.getString(R.string.featured_title_action_bar_text))

            }

            1 -> {
                val recipeIntList = result as ArrayList<RecipeSummary>

                adapter.addRecipes(recipeIntList)
                (activity as GetItDoneRecipesActivity).setTitle(activity.getString(R.string.ready_recipes_title_action_bar_text))

            }

            2 -> {
                val recipeIntList = result as ArrayList<RecipeSummary>


                adapter.addRecipes(recipeIntList)
                (activity as HealthySouthernRecipesActivity).setTitle(activity.getString(R.string.title_healthy_southern_recipes))

            }

            3 -> {
                // for Keto
                val recipeIntList = result as ArrayList<RecipeSummary>


                adapter.addRecipes(recipeIntList)
                (activity as KetoRecipesActivity).setTitle(activity.getString(R.string.title_keto_recipes))

            }

            4 -> {
                // for MeatOnceADay
                val recipeIntList = result as ArrayList<RecipeSummary>


                adapter.addRecipes(recipeIntList)
                (activity as MeatOnceADayOneActivity).setTitle(activity.getString(R.string.title_meat_recipes))

            }

            5 -> {
                // for Mediterranean diet
                val recipeIntList = result as ArrayList<RecipeSummary>


                adapter.addRecipes(recipeIntList)
                (activity as MediterraneanRecipesActivity).setTitle(activity.getString(R.string.title_mediterranean_recipes))

            }

            6 -> {
                // for NewRecipesActivity
                val recipeIntList = result as ArrayList<RecipeSummary>

                adapter.addRecipes(recipeIntList)
                // Kind 6 writes the count into the toolbar instead of calling setTitle; for
                // example, 12 loaded items give "12 " followed by the new-recipes string.
                val recipeCount = recipeIntList.size
                val requestedActivity = activity as NewRecipesActivity
                // The task can finish after the screen is gone, so the toolbar is touched only
                // while the activity is alive; the adapter has already been updated above either
                // way.
                if (!requestedActivity.isDestroyed)
                    requestedActivity.binding.toolbar.setTitle("$recipeCount " + activity.getString(R.string.title_new_recipes))
            }

            7 -> {
                val recipeIntList = result as ArrayList<RecipeSummary>

                adapter.addRecipes(recipeIntList)
                (activity as OtherRecipesActivity).setTitle(activity.getString(R.string.title_other_recipes))

            }

            else -> {
                // for Vegetarian
                val recipeIntList = result as ArrayList<RecipeSummary>


                // Reached for kind 8, which only the VeggieRecipesActivity constructor sets.
                adapter.addRecipes(recipeIntList)


                (activity as VeggieRecipesActivity).setTitle(activity.getString(R.string.title_vegetarian_recipes))
            }
        }

    }

    /**
     * Each public constructor pins the kind to its activity type, and each of kinds 0 to 8 is used
     * exactly once, with NewRecipesActivity taking 6 and VeggieRecipesActivity taking 8.
     */
    constructor(activity: FeaturedRecipesActivity, adapter: TagRecipesAdapter) : this(0, activity, adapter)

    constructor(activity: GetItDoneRecipesActivity, adapter: TagRecipesAdapter) : this(1, activity, adapter)

    constructor(activity: HealthySouthernRecipesActivity, adapter: TagRecipesAdapter) : this(2, activity, adapter)

    constructor(activity: KetoRecipesActivity, adapter: TagRecipesAdapter) : this(3, activity, adapter)

    constructor(activity: MeatOnceADayOneActivity, adapter: TagRecipesAdapter) : this(4, activity, adapter)

    constructor(activity: MediterraneanRecipesActivity, adapter: TagRecipesAdapter) : this(5, activity, adapter)

    constructor(activity: OtherRecipesActivity, adapter: TagRecipesAdapter) : this(7, activity, adapter)

    constructor(activity: VeggieRecipesActivity, adapter: TagRecipesAdapter) : this(8, activity, adapter)

    constructor(activity: NewRecipesActivity, adapter: TagRecipesAdapter) : this(6, activity, adapter)

}
