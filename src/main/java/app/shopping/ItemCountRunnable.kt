package app.shopping

import android.view.View
import app.swipelist.ShoppingListFragment

/**
 * Shows the empty-state layout when the list has no rows (count 0), the list otherwise. Posted to
 * the UI thread after the adapter's rows were rebuilt.
 */
class ItemCountRunnable(private val count: Int, private val fragment: ShoppingListFragment) : Runnable {
    override fun run() {
        val empty = count == 0
        fragment.emptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
        fragment.recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
