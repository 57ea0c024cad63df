package callbacks

import app.swipelist.BackgroundExecutor
import app.task.DispatchRunnable
import io.reactivex.rxjava3.core.CompletableEmitter

/**
 * Completable source, one branch per kind: 13 removes one shopping item from its recipe section on
 * the background executor (DispatchRunnable op 5), which completes the emitter.
 */
class ItemLambda(private val kind: Int, private val item: Any?, private val target: Any?) : io.reactivex.rxjava3.core.CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        when (kind) {
            13 -> BackgroundExecutor.executor.execute(DispatchRunnable(item, target, emitter, 5))
        }
    }
}
