/*
 * Serves two roles. As a CompletableOnSubscribe it hands the emitter to a ShoppingListClearTask on
 * BackgroundExecutor, which deleteAllItems uses. As an Action, any kind calls
 * viewModel.clearItems(), which removeItem attaches to its chain.
 */
package app.swipelist

import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.functions.Action
import shopping.ShoppingListClearTask
import io.reactivex.rxjava3.core.CompletableEmitter

class ShoppingViewModelAction(val viewModel: ShoppingViewModel, val kind : Int) : CompletableOnSubscribe,
    Action {

    override fun subscribe(t: CompletableEmitter) {

        val task = ShoppingListClearTask(25, viewModel, t)
        BackgroundExecutor.executor.execute(task)
    }

    override fun run() {

        when (kind) {

            1 -> {
                viewModel.clearItems()
            }
            else -> {
                viewModel.clearItems()
            }
        }
    }
}
