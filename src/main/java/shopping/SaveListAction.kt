package shopping

import app.swipelist.ShoppingViewModel
import io.reactivex.rxjava3.functions.Action

/** Action, one branch per kind: 2 saves the shopping list and reloads it. */
class SaveListAction(private val target: Any?, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            2 -> ShoppingViewModel.clearItems(target as ShoppingViewModel)
        }
    }
}
