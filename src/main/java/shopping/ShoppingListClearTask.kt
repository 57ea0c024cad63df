package shopping

import app.swipelist.ShoppingViewModel
import io.reactivex.rxjava3.core.CompletableEmitter

/** Background runnable, one branch per kind: 25 empties the whole shopping list. */
class ShoppingListClearTask(private val kind: Int, private val target: Any?, private val emitter: CompletableEmitter) : Runnable {
    override fun run() {
        when (kind) {
            25 -> {
                val viewModel = target as ShoppingViewModel
                val store = viewModel.shoppingFactory
                viewModel.shoppingList.items.clear()
                // Personal items and their checked marks live beside the list; the recipe
                // sections and their checked marks have files of their own.
                store.shoppingPrefs.edit()
                    .remove("FMC_PERSONAL_ITEMS")
                    .remove("FMCPersonalItemChecked")
                    .commit()
                store.recipePrefs.edit().clear().commit()
                store.checkedPrefs.edit().clear().commit()
                ShoppingViewModel.clearItems(viewModel)
                emitter.onComplete()
            }
        }
    }
}
