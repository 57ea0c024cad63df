package app.shopping.recipe

import app.model.shopping.ShoppingItem

/**
 * A named group of shopping items. The personal flag decides which header row type the adapter
 * uses for it.
 */
data class RecipeShoppingList(
    val id: Int,
    val name: String,
    val shoppingList: List<ShoppingItem>,
    val isPersonalShoppingList: Boolean
)
