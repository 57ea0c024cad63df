package app.ui

import app.model.shopping.ShoppingItem
import app.model.shopping.ShoppingList
import app.shopping.recipe.RecipeShoppingItem
import com.google.gson.Gson
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import com.ralrilio.fitmencook.model.recipe.Ingredient
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity
import java.util.Collections

/**
 * Kind 6, the recipe screen's add-to-shopping-list button, given the paid check's answer. The
 * shopping list is part of the upgrade: unpaid users get the upgrade sheet. Paid users get the
 * ticked ingredients (in their current servings) added to [shoppingList], which is saved, and the
 * recipe's own section of the list is updated the same way.
 */
class ActivityConsumer(
    private val kind: Int,
    private val activity: RecipeActivity,
    private val shoppingList: ShoppingList,
) : functions.Consumer {

    override fun accept(value: Any) {
        if (!(value as Boolean)) {
            activity.showBottomSheet(3)
            return
        }
        val store = activity.repository!!
        @Suppress("UNCHECKED_CAST")
        val ingredients = activity.viewModel!!.adapter.checkedIngredients as ArrayList<Ingredient>

        // An ingredient with the same id and US unit as an item on the list adds to that item's
        // quantities; any other becomes a new item, and the list is kept in aisle and name order.
        @Suppress("UNCHECKED_CAST")
        val items = shoppingList.items as ArrayList<ShoppingItem>
        for (ingredient in ingredients) {
            val item = ShoppingList.findItem(ingredient, items)
            if (item == null) {
                items.add(ShoppingItem(ingredient))
                Collections.sort(items)
            } else {
                item.add(ingredient)
            }
        }
        store.saveList(shoppingList)

        // The recipe's section: its ingredient ids with the quantities added from this recipe,
        // stored as JSON under the recipe id and merged with what was added before.
        val gson = Gson()
        val key = activity.recipe!!.recipeId.toString()
        val saved = store.recipePrefs.getString(key, null)
        val recipeItems = if (saved == null) {
            ArrayList()
        } else {
            gson.fromJson(saved, Array<RecipeShoppingItem>::class.java).toMutableList()
        }
        for (ingredient in ingredients) {
            val index = recipeItems.indexOfFirst { it.shoppingItemId == ingredient.id }
            if (index < 0) {
                recipeItems.add(
                    RecipeShoppingItem(
                        ingredient.id,
                        ingredient.usQuantity,
                        ingredient.imperialQuantity,
                        ingredient.metricQuantity,
                    )
                )
            } else {
                val old = recipeItems[index]
                recipeItems[index] = RecipeShoppingItem(
                    old.shoppingItemId,
                    IngredientQuantity.addQuantities(old.usQuantity, ingredient.usQuantity),
                    IngredientQuantity.addQuantities(old.imperialQuantity, ingredient.imperialQuantity),
                    IngredientQuantity.addQuantities(old.metricQuantity, ingredient.metricQuantity),
                )
            }
        }
        store.recipePrefs.edit().putString(key, gson.toJson(recipeItems.toTypedArray())).apply()
    }
}
