package shopping

import android.content.Context
import androidx.core.content.ContextCompat
import app.model.shopping.ShoppingItem
import app.model.shopping.ShoppingList

/**
 * Look-ups between the main shopping list and the recipe sections. Two entries stand for the same
 * thing when both are personal items with the same name, or both are ingredients with the same
 * ingredient id and the same US unit title (the rule the list merges ingredients by, see
 * ShoppingList.findItem).
 */
object ShoppingQueries {

    @JvmStatic
    fun getColor(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)

    @JvmStatic
    fun matches(candidate: ShoppingItem, item: ShoppingItem): Boolean {
        if (candidate.selected || item.selected) {
            return candidate.selected && item.selected && candidate.name == item.name
        }
        return candidate.ingredientId == item.ingredientId && unitTitle(candidate) == unitTitle(item)
    }

    private fun unitTitle(item: ShoppingItem): String = item.usQuantity?.title ?: ""

    /** The first entry of the main list that stands for item, or null. */
    @JvmStatic
    fun findItem(shoppingList: ShoppingList, item: ShoppingItem): ShoppingItem? =
        shoppingList.items.firstOrNull { matches(it, item) }

    @JvmStatic
    fun findMatch(shoppingList: ShoppingList, item: ShoppingItem): ShoppingItem? = findItem(shoppingList, item)

    /** The main-list entry a recipe-section entry was added to (the section is item.sortOrder). */
    @JvmStatic
    fun shoppingItemBySortOrder(shoppingList: ShoppingList, item: ShoppingItem): ShoppingItem? =
        findItem(shoppingList, item)

    /** Every entry of items that stands for item. */
    @JvmStatic
    fun findEquivalentItems(items: List<ShoppingItem>, item: ShoppingItem): MutableList<ShoppingItem> =
        items.filterTo(ArrayList()) { matches(it, item) }

    /** Every entry of the main list that stands for item. */
    @JvmStatic
    fun findAllMatches(shoppingList: ShoppingList, item: ShoppingItem): ArrayList<ShoppingItem> =
        shoppingList.items.filterTo(ArrayList()) { matches(it, item) }

    @JvmStatic
    fun allItems(items: Array<ShoppingItem>): List<ShoppingItem> = items.toList()
}
