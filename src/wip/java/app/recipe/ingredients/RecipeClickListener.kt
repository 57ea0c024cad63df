package app.recipe.ingredients

import android.view.View
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import u1.i_2
import u1.q_2

/**
 * kind 0 launches a recipe, 1 hands value to the callback, and any other kind treats value as an
 * index into the selection.
 */
class RecipeClickListener(val value: Int, val kind: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                RecipeActivity.Companion.launch(target as RecipeActivity, value, true)
            }

            1 -> {
                (target as (Int) -> Unit).invoke(value)
            }

            else -> {
                val selection = target as i_2
                // Picking the entry that is already current skips the update, but selection.g.I is
                // dismissed either way.
                if (value != selection.f) {
                    q_2.b(selection.g, selection.e[value])
                }
                selection.g.I.dismiss()
            }
        }
    }

    constructor(value: Int, resultListener: (Int) -> Unit) : this(value, 1, resultListener) {}
}
