package operators

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * Delivers the upstream's value or error to the downstream observer on the given scheduler
 * (observeOn for a Single).
 */
class SchedulerObserver<T : Any>(
    @JvmField val downstream: SingleObserver<in T>,
    @JvmField val scheduler: Scheduler
) : AtomicReference<Disposable>(), SingleObserver<T>, Disposable, Runnable {

    private var value: T? = null
    private var error: Throwable? = null

    override fun onSubscribe(d: Disposable) {
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this)
        }
    }

    override fun onSuccess(value: T) {
        this.value = value
        DisposableHelper.replace(this, scheduler.scheduleDirect(this))
    }

    override fun onError(e: Throwable) {
        this.error = e
        DisposableHelper.replace(this, scheduler.scheduleDirect(this))
    }

    override fun run() {
        val e = error
        if (e != null) {
            downstream.onError(e)
        } else {
            downstream.onSuccess(value!!)
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
