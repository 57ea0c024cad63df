/*
 * Rx Action run by the delete methods' observers; whatever the kind, it calls refreshUi() on the
 * fragment.
 */
package app.swipelist

import io.reactivex.rxjava3.functions.Action

class ShoppingRefreshAction(private val kind : Int, val shoppingFragment: ShoppingListFragment) : Action {

    override fun run() {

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
