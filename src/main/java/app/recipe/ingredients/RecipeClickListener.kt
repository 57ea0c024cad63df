/*
 * Holds one Int and, on each click, routes it by kind, casting target to the matching type only at
 * click time, so a target of the wrong type fails on the first click rather than at construction.
 */
package app.recipe.ingredients

import android.view.View
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity

/**
 * kind 0 launches a recipe, 1 hands value to the callback.
 */
class RecipeClickListener(val value: Int, val kind: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds other than 0 and 1 make the click do nothing.
        when (kind) {
            0 -> {
                RecipeActivity.Companion.launch(target as RecipeActivity, value, true)
            }

            1 -> {
                (target as (Int) -> Unit).invoke(value)
            }
        }
    }

    /**
     * Fixes kind to 1, so the lambda is always invoked with value and never treated as an
     * activity.
     */
    constructor(value: Int, resultListener: (Int) -> Unit) : this(value, 1, resultListener) {}
}
