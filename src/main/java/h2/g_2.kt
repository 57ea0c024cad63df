package h2

import app.swipelist.ShoppingViewModel
import j7.a_2

/** Action, one branch per kind: 2 saves the shopping list and reloads it. */
class g_2(private val target: Any?, private val kind: Int) : a_2 {
    override fun run() {
        when (kind) {
            2 -> ShoppingViewModel.clearItems(target as ShoppingViewModel)
        }
    }
}
