package tasks

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscribes [source] when run (on the scheduler it was handed to) and passes its end to
 * [downstream]. [handleSlot] holds the scheduler's handle, so disposing the task also cancels a
 * run that has not started yet.
 */
class SubscribeTask(
    private val downstream: reactive.CompletableObserver,
    private val source: CompletableSource,
) : AtomicReference<Disposable>(), CompletableObserver, disposables.Disposable, Runnable {

    @JvmField
    val handleSlot = SequentialDisposable()

    override fun run() {
        source.subscribe(this)
    }

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onComplete() {
        downstream.onComplete()
    }

    override fun onError(e: Throwable) {
        downstream.onError(e)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
        handleSlot.dispose()
    }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
