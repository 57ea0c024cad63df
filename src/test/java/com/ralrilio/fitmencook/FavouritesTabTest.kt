package com.ralrilio.fitmencook

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrilio.fitmencook.activities.main.MainActivity
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import com.ralrilio.fitmencook.model.Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.Preferences

/**
 * Job 11, the favourites tab: the favourite recipes kept in the favourites store, read from the
 * database, in a grid whose rows open the recipe and whose hearts remove the favourite; the empty
 * state; hearts that follow a favourite changed on the recipe screen.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTabTest {

    private val app = RuntimeEnvironment.getApplication()
    private val favourites = providers.ProviderModule(app, 23)

    @Test
    fun showsTheFavouritesWhoseRowsOpenAndWhoseHeartsRemove() {
        favourites.addFavourite(1)
        favourites.addFavourite(2)
        val main = openFavouritesTab()
        val list = grid(main, 2)
        assertEquals(setOf("Turkey Egg Muffins", "Overnight Oats with Berries"), (0..1).map { title(list, it) }.toSet())
        assertTrue((0..1).all { hearted(list, it) })
        // Each row shows its recipe's tags (at most five).
        assertEquals(listOf(5, 5), (0..1).map { Screens.rowAt(list, it).findViewById<ViewGroup>(R.id.tags).childCount })
        assertTrue(!emptyText(main).isShown)

        val muffins = (0..1).first { title(list, it) == "Turkey Egg Muffins" }
        Screens.rowAt(list, muffins).findViewById<ImageButton>(R.id.tagRecipesItemFavorite).performClick()
        assertEquals(listOf("2"), favourites.getIds().toList())
        assertTrue(!hearted(list, muffins))

        Screens.rowAt(list, 1 - muffins).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(RecipeActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("recipeId", -1))
    }

    @Test
    fun showsTheEmptyStateWithoutFavourites() {
        val main = openFavouritesTab()
        Screens.waitFor({ emptyText(main).isShown }, 10_000)
        assertEquals(0, main.findViewById<RecyclerView>(R.id.recipeList).adapter!!.itemCount)
    }

    @Test
    fun heartsFollowAFavouriteRemovedOnTheRecipeScreen() {
        favourites.addFavourite(1)
        val main = openFavouritesTab()
        val list = grid(main, 1)
        assertTrue(hearted(list, 0))

        val recipe = Screens.openRecipe(1, false).get()
        shadowOf(recipe).clickMenuItem(R.id.menu_favourite)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, favourites.getIds().size)
        assertTrue(!hearted(list, 0))
    }

    @Test
    fun favouritesInTheNewestNewsFeedAreNewAndNoFeedLeavesNoneNew() {
        val db = Database.getInstance(app).writableDatabase
        val language = arrayOf<Any>(Preferences.getLanguageId(app))
        favourites.addFavourite(1)
        favourites.addFavourite(2)
        // The muffins join the newest feed (id 1); the oats stay out of it.
        db.execSQL("INSERT INTO newsFeedItemRecipes VALUES (1, 1, ?)", language)
        try {
            assertEquals(listOf("Turkey Egg Muffins"), newTitles(grid(openFavouritesTab(), 2)))
            // The language's feed moves out of reach (negative language id), and back at the end.
            db.execSQL("UPDATE newsFeedItems SET languageId = -languageId WHERE languageId = ?", language)
            assertEquals(listOf<String>(), newTitles(grid(openFavouritesTab(), 2)))
        } finally {
            db.execSQL("UPDATE newsFeedItems SET languageId = -languageId WHERE languageId = -?", language)
            db.execSQL("DELETE FROM newsFeedItemRecipes WHERE newsFeedItemId = 1 AND recipeId = 1 AND languageId = ?", language)
        }
    }

    /** The titles of the rows that show the new overlay. */
    private fun newTitles(list: RecyclerView) = (0 until list.adapter!!.itemCount)
        .filter { Screens.rowAt(list, it).findViewById<View>(R.id.tagRecipesItemExpandedOverlay).visibility == View.VISIBLE }
        .map { title(list, it) }

    private fun openFavouritesTab(): MainActivity {
        val main = Screens.openMain().get()
        Screens.selectTab(main, R.id.i_favorites)
        return main
    }

    /** The favourites grid once the database has given it [rows] rows (it loads in the background). */
    private fun grid(main: MainActivity, rows: Int): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.recipeList)
        Screens.waitFor({ list.adapter!!.itemCount == rows }, 10_000)
        return list
    }


    private fun title(list: RecyclerView, position: Int) =
        Screens.rowAt(list, position).findViewById<TextView>(R.id.tagRecipesItemTitle).text.toString()

    /** Whether the row's heart shows the filled (favourite) picture. */
    private fun hearted(list: RecyclerView, position: Int): Boolean {
        val heart = Screens.rowAt(list, position).findViewById<ImageButton>(R.id.tagRecipesItemFavorite).drawable
        return when (shadowOf(heart).createdFromResId) {
            R.drawable.ic_favorite_horizontal_margin_wrap -> true
            R.drawable.ic_favorite_border_horizontal_margin_wrap -> false
            else -> throw AssertionError("the heart shows another picture")
        }
    }

    private fun emptyText(main: MainActivity): View =
        Screens.views(main.window.decorView).first { it is TextView && it.text.toString() == app.getString(R.string.favorites_empty) }
}
