/*
 * Picks one small callback by the integer mode and applies it to the captured value and the input.
 * The modes slice a string by an inclusive range, test whether a recipe section carries every
 * required tag id, reveal the tag chip group, choose between the persona and upgrade dialogs,
 * refresh a list adapter, or match a shopping item id. Each mode casts the value and the input to
 * the types it expects, so a wrong type throws ClassCastException. Unknown modes print the input.
 */
package youtube

import android.view.View
import app.model.shopping.ShoppingItem
import app.shopping.recipe.RecipeShoppingItem
import app.shopping.recipe.ShoppingRecipeFragment
import app.swipelist.MainTabsFragment
import app.swipelist.PersonaItemDialog
import app.swipelist.ShoppingListFragment
import app.upgrade.UpgradeDialog
import com.ralrilio.fitmencook.activities.recipes.tags.TagSelectionActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import databinding.chipGroupWrapper
import recipetags.TagSelectionClickListener

class ActionHandler(
    private val value: Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mode) {
        1 -> {
            val range = input as IntRange

            (value as String).subSequence(range.first, range.last + 1).toString()
        }

        2 -> {
            // tags!! throws when the section has no item list; an empty required list always
            // matches.
            val tags = (input as RecipeSection).tags!!.map {
                it.tagId
            }.toSet()

            tags.containsAll(value as List<Int>)
        }

        3 -> {
            // Only a false input shows the chip group and attaches its listener; true leaves the
            // screen unchanged.
            if (!(input as Boolean)) {
                with(value as TagSelectionActivity) {
                    binding.chipGroupWrapper.visibility = View.VISIBLE

                    binding.chipGroupWrapper.setOnClickListener(
                        TagSelectionClickListener(this, 3),
                    )
                }
            }
            Unit
        }

        4 -> {
            val tags = (input as RecipeSection).tags!!.map {
                it.tagId
            }.toSet()

            // Same test as mode 2, with the required ids cast to ArrayList instead.
            tags.containsAll(value as ArrayList<Int>)
        }

        14 -> {
            val purchased = input as Boolean

            with(value as MainTabsFragment) {
                if (purchased) {
                    PersonaItemDialog().show(childFragmentManager, "personalItemsFragment")
                } else {
                    UpgradeDialog.origin = 1

                    UpgradeDialog().show(childFragmentManager, UpgradeDialog::class.java.simpleName)
                }
            }
        }

        15 -> {
            (value as ShoppingListFragment).adapter?.notifyDataSetChanged()
            Unit
        }

        16 -> {
            (input as RecipeShoppingItem).shoppingItemId == (value as ShoppingItem).ingredientId
        }

        17 -> {
            (value as ShoppingRecipeFragment).adapter?.notifyDataSetChanged()
            Unit
        }

        else -> {
            // An input identical to the captured value prints as the placeholder instead of its
            // own toString.
            if (input === value) {
                "(this Collection)"
            } else {
                input.toString()
            }
        }
    }
}
