package app.recipe.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import listeners.InsetsListener

/**
 * Of a card screen: takes the ids the favourites bus publishes and redraws that recipe's row, and
 * keeps the recipe list clear of the side and bottom system bars (on top of its own padding).
 */
class CardActivityListener(val activity: AbstractCardActivity) : functions.Consumer, OnApplyWindowInsetsListener {

    private val insets = InsetsListener(true, false, true)

    override fun accept(recipeId: Any) {
        activity.adapter.notifyRecipeChanged(recipeId as Int)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        this.insets.onApplyWindowInsets(view, insets)
}
