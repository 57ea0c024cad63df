package modules

import android.content.Context
import com.ralrilio.fitmencook.utils.AssetsUtil

/** The recipe pictures, one drawable per recipe. */
object ImageResources {
    /** The drawable id of the recipe's picture (recipe_<recipeId>), or 0 when it has none. */
    @JvmStatic
    fun getRecipeImageId(context: Context, recipeId: Int): Int =
        AssetsUtil.getResourceIdForRecipeDrawable(recipeId, context)
}
