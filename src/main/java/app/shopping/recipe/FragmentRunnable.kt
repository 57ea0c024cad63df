/*
 * Runs as a task callback that refreshes the recipe shopping fragment; any action other than 0
 * first clears the view model's items.
 */
package app.shopping.recipe

import app.reactive.functions.TaskAction
import app.swipelist.ShoppingViewModel

class FragmentRunnable(val fragment: ShoppingRecipeFragment, val action: Int) : TaskAction {
    override fun run() {
        when(action) {
            0 -> fragment.refreshUi()
            else -> {
                fragment.viewModel?.let { ShoppingViewModel.clearItems(it) }
                fragment.refreshUi()
            }
        }
    }
}
