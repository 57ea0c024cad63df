package app.ui

import app.tags.TagRecipesAdapter
import com.ralrilio.fitmencook.fragments.favorites.FavoritesFragment
import com.ralrilio.fitmencook.model.recipe.RecipeSection

/** UI-thread runnable, one branch per kind: 23 shows the loaded favourites in their adapter. */
class UiRunnable(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                val fragment = target as FavoritesFragment
                @Suppress("UNCHECKED_CAST")
                (arg as TagRecipesAdapter?)?.addRecipes(fragment.favoriteRecipes as List<RecipeSection>)
            }
        }
    }
}
