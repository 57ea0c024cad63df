/*
 * Carries out a shopping-list job chosen by id. Op 5 takes one item out of the list. A selected
 * item goes through the view model's personal-item removal. Any other item is removed from the
 * in-memory recipe sections, its checked flag is cleared, the stored JSON for its recipe section
 * is rewritten without it, and its quantities are taken off the combined list entry. The view
 * model supplies all shared state: live data, preference editors, Gson and the shopping list. The
 * listener in arg is completed at the end on either path.
 */
package app.task

import android.content.SharedPreferences
import app.completion.CompletionListener
import app.model.shopping.ShoppingItem
import app.shopping.ShoppingLookup
import app.shopping.recipe.RecipeShoppingItem
import app.shopping.recipe.RecipeShoppingList
import app.swipelist.ShoppingViewModel
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity
import java.util.ArrayList

/**
 * One Runnable serves several unrelated jobs, chosen by operationId. The three fields are cast
 * differently in each branch, so a wrong combination fails with ClassCastException only when run.
 * Op 5 removes one item of a recipe section from the shopping list.
 */
class DispatchRunnable (
    val outerClass: Any?,
    val runnable: Any?,
    val arg: Any?,
    val operationId: Int
) : Runnable {
    /**
     * Only operationId 5 has a branch; any other id does nothing and never calls the listener.
     */
    override fun run() {
        when (operationId) {
            5 -> {
                val item = outerClass as ShoppingItem
                val shoppingViewModel = runnable as ShoppingViewModel
                val editor = arg as CompletionListener?

                if (item.selected) {
                    // A selected item is handled entirely by the view model; none of the section,
                    // preference or quantity steps below run for it.
                    shoppingViewModel.removePersonalItem(item.name, true)
                } else {
                    shoppingViewModel.recipeSectionsLiveData?.let { liveData ->
                        (liveData.value as Array<RecipeShoppingList>?)?.let { sections ->
                            for (mShoppingList in sections) {
                                // A section's id is compared with the item's sortOrder, and every
                                // section with that id is visited, not just the first.
                                if (mShoppingList.id == item.sortOrder) {
                                    mShoppingList.shoppingList.remove(item)

                                    // Checked state is keyed by ingredientId as text; for example,
                                    // ingredient 17 clears key "17".
                                    val key = item.ingredientId.toString()
                                    val checkedPrefsEditor = shoppingViewModel.checkedPrefsEditor
                                    checkedPrefsEditor.remove(key)
                                    // apply writes in the background, unlike the commit further
                                    // down.
                                    checkedPrefsEditor.apply()
                                }
                            }
                        }
                    }

                    val recipeSharedPref = shoppingViewModel.shoppingFactory.recipeSharedPref
                    val tempEditor: SharedPreferences.Editor = recipeSharedPref.edit()
                    val key: String = item.sortOrder.toString()
                    // The section is stored as a JSON array of RecipeShoppingItem under the
                    // sortOrder key; with no entry, the editor below commits with nothing staged.
                    val recipeJson = recipeSharedPref.getString(key, null)
                    if (recipeJson != null) {
                        val gson = shoppingViewModel.gson
                        val tmpList = gson.fromJson(recipeJson, Array<RecipeShoppingItem>::class.java).toMutableList()
                        // Every stored entry whose shoppingItemId equals the item's ingredientId
                        // is dropped, so duplicates go together.
                        tmpList.removeAll { it.shoppingItemId == item.ingredientId }
                        tempEditor.remove(key)
                        tempEditor.putString(key, gson.toJson(tmpList.toTypedArray(), Array<RecipeShoppingItem>::class.java))
                    }
                    // commit writes synchronously on this thread, and its boolean result is
                    // ignored.
                    tempEditor.commit()

                    // The combined entry for this ingredient is found by sort order, and each unit
                    // system is then updated the same way.
                    val nonRecipeShoppingItem = ShoppingLookup.shoppingItemBySortOrder(shoppingViewModel.shopping, item)
                    if (nonRecipeShoppingItem != null) {
                        val usQuantity: IngredientQuantity? = nonRecipeShoppingItem.usQuantity
                        val itemUsQuantity: IngredientQuantity? = item.usQuantity
                        // There are three cases per unit. If the combined entry has no quantity,
                        // it stays null. If the item has none, a clone of the combined quantity is
                        // kept. Otherwise the result of remove with the item's quantity replaces
                        // it.
                        nonRecipeShoppingItem.usQuantity = if (usQuantity == null) null
                            else if (itemUsQuantity == null) usQuantity.clone() else usQuantity.remove(itemUsQuantity)
                        val imperialQuantity: IngredientQuantity? = nonRecipeShoppingItem.imperialQuantity
                        val itemImperialQuantity: IngredientQuantity? = item.imperialQuantity
                        nonRecipeShoppingItem.imperialQuantity = if (imperialQuantity == null) null
                            else if (itemImperialQuantity == null) imperialQuantity.clone() else imperialQuantity.remove(itemImperialQuantity)
                        val metricQuantity: IngredientQuantity? = nonRecipeShoppingItem.metricQuantity
                        val itemMetricQuantity: IngredientQuantity? = item.metricQuantity
                        nonRecipeShoppingItem.metricQuantity = if (metricQuantity == null) null
                            else if (itemMetricQuantity == null) metricQuantity.clone() else metricQuantity.remove(itemMetricQuantity)
                    }
                    // nothing of the item is left, so every matching entry goes
                    val remainingQuantity = nonRecipeShoppingItem?.usQuantity
                    // Only the US quantity decides. If no combined entry was found, or its
                    // quantity1 is 0 or below, every match is removed: a quantity1 of 0 removes
                    // them, 0.5 keeps them.
                    if (remainingQuantity == null || remainingQuantity.quantity1.toFloat() <= 0f) {
                        // The lookup result is cast to ArrayList<ShoppingItem>, and each element
                        // is removed from the view model's shopping list.
                        for (shoppingListItem in ShoppingLookup.findAllMatches(shoppingViewModel.shopping, item) as ArrayList<ShoppingItem>) {
                            shoppingViewModel.shopping.remove(shoppingListItem)
                        }
                    }
                }
                // arg must be non-null here. Both paths complete it, so a removal chained before
                // others never holds them up.
                editor!!.onComplete()
            }
        }
    }
}
