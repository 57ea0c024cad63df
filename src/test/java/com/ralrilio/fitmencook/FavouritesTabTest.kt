package com.ralrilio.fitmencook

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrilio.fitmencook.activities.main.MainActivity
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        assertEquals(listOf(5, 5), (0..1).map { row(list, it).findViewById<ViewGroup>(R.id.tags).childCount })
        assertTrue(!emptyText(main).isShown)

        val muffins = (0..1).first { title(list, it) == "Turkey Egg Muffins" }
        row(list, muffins).findViewById<ImageButton>(R.id.tagRecipesItemFavorite).performClick()
        assertEquals(listOf("2"), favourites.getIds().toList())
        assertTrue(!hearted(list, muffins))

        row(list, 1 - muffins).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(RecipeActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("recipeId", -1))
    }

    @Test
    fun showsTheEmptyStateWithoutFavourites() {
        val main = openFavouritesTab()
        awaitUntil { emptyText(main).isShown }
        assertEquals(0, main.findViewById<RecyclerView>(R.id.recipeList).adapter!!.itemCount)
    }

    @Test
    fun heartsFollowAFavouriteRemovedOnTheRecipeScreen() {
        favourites.addFavourite(1)
        val main = openFavouritesTab()
        val list = grid(main, 1)
        assertTrue(hearted(list, 0))

        val intent = Intent(app, RecipeActivity::class.java).putExtra("recipeId", 1)
        val recipe = Robolectric.buildActivity(RecipeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(recipe).clickMenuItem(R.id.menu_favourite)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, favourites.getIds().size)
        assertTrue(!hearted(list, 0))
    }

    private fun openFavouritesTab(): MainActivity {
        app.getSharedPreferences("pref.fitmencook", 0).edit().putBoolean("IS_ON_BOARDING_SHOWN", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.i_favorites).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The favourites grid once the database has given it [rows] rows (it loads in the background). */
    private fun grid(main: MainActivity, rows: Int): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.recipeList)
        awaitUntil { list.adapter!!.itemCount == rows }
        return list
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun title(list: RecyclerView, position: Int) =
        row(list, position).findViewById<TextView>(R.id.tagRecipesItemTitle).text.toString()

    /** Whether the row's heart shows the filled (favourite) picture. */
    private fun hearted(list: RecyclerView, position: Int): Boolean {
        val heart = row(list, position).findViewById<ImageButton>(R.id.tagRecipesItemFavorite).drawable
        return when (shadowOf(heart).createdFromResId) {
            R.drawable.ic_favorite_horizontal_margin_wrap -> true
            R.drawable.ic_favorite_border_horizontal_margin_wrap -> false
            else -> throw AssertionError("the heart shows another picture")
        }
    }

    private fun emptyText(main: MainActivity): View =
        views(main.window.decorView).first { it is TextView && it.text.toString() == app.getString(R.string.favorites_empty) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("the favourites did not load")
            Thread.sleep(5)
        }
    }
}
