package app.swipelist

import j7.a_2

class ShoppingRefreshAction(private val kind : Int, val shoppingFragment: ShoppingListFragment) : a_2 {

    override fun run() {

        // Both kinds refresh the UI, so kind has no effect on behaviour.
        when (kind) {
            0 -> {
                shoppingFragment.refreshUi()
            }
            else -> {
                shoppingFragment.refreshUi()
            }
        }
    }
}
