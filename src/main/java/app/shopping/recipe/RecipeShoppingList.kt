package app.shopping.recipe

import app.model.shopping.ShoppingItem

/**
 * A named group of shopping items. The personal flag decides which header row type the adapter
 * uses for it.
 */
data class RecipeShoppingList(
    val id: Int,
    val name: String,
    val shoppingList: MutableList<ShoppingItem>,
    val isPersonalShoppingList: Boolean = false,
    /** Sections are shown in ascending sortOrder; equal orders keep their load order. */
    val sortOrder: Int = 0
)
