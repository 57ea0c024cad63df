package shopping

import app.swipelist.ShoppingListFragment

/**
 * UI-thread runnable, one branch per kind: 21 redraws the shopping list's rows and its empty
 * state.
 */
class ShoppingListRedraw(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            21 -> {
                val fragment = target as ShoppingListFragment
                val adapter = fragment.adapter ?: return
                adapter.notifyDataSetChanged()
                app.shopping.ItemCountRunnable(adapter.itemCount, fragment).run()
            }
        }
    }
}
