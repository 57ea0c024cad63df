package app.recipe.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Of a card screen: takes the ids the favourites bus publishes and redraws that recipe's row, and
 * keeps the recipe list clear of the side system bars.
 */
class CardActivityListener(val activity: AbstractCardActivity) : j7.b_2, OnApplyWindowInsetsListener {

    override fun accept(recipeId: Any) {
        activity.adapter.notifyRecipeChanged(recipeId as Int)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, view.paddingTop, bars.right, view.paddingBottom)
        return insets
    }
}
