/*
 * Callback handed to DeleteItemsDialog: kind 0 deletes the fragment's checked items, and any other
 * kind deletes all of its items.
 */
package app.swipelist


class ShoppingListLambda(
    val kind :Int,
    val shoppingFragment: ShoppingListFragment) : Function0<Unit> {

    override fun invoke() {

        when (kind) {
            0 -> {
                shoppingFragment.deleteCheckedItems()
            }
            else -> {
                // kind == 1
                shoppingFragment.deleteAllItems()
            }
        }
    }
}
