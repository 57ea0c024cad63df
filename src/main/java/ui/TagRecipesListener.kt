package ui

import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper
import io.reactivex.rxjava3.functions.Consumer
import reviews.ReviewHelper

/**
 * Of the tag recipes screen: takes the ids the favourites bus publishes and redraws that recipe's
 * row; it is also the review helper of the screen's adapter.
 */
class TagRecipesListener(val activity: TagRecipesActivityHelper) : ReviewHelper(activity), Consumer<Any> {
    override fun accept(recipeId: Any) {
        activity.adapter.notifyRecipeChanged(recipeId as Int)
    }
}
