package app.swipelist

import f7.c_2
import j7.a_2
import io.reactivex.rxjava3.core.CompletableEmitter

class ShoppingViewModelAction(val viewModel: ShoppingViewModel, val kind : Int) : c_2,
    a_2 {

    /**
     * The work is handed to the background executor instead of running on the caller's thread.
     */
    override fun e(t: CompletableEmitter) {

        val task = B0.b_2(25, viewModel, t)
        BackgroundExecutor.executor.execute(task)
    }

    override fun run() {

        // Every kind clears the items.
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
