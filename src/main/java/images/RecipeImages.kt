package images

import android.content.Context
import helpers.ResourceHelper

/** The drawable id of a recipe's picture, as helpers.ResourceHelper.getRecipeImage. */
object RecipeImages {
    @JvmStatic
    fun getImageResId(context: Context, recipeId: Int): Int = ResourceHelper.getRecipeImage(context, recipeId)
}
