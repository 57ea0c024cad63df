package observers

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * Hands a Single's value or error to two consumers (kind 1, the only one used); it is also the
 * subscription's Disposable, so disposing it drops a result that has not arrived yet.
 */
class ConsumerObserver<T : Any>(
    @JvmField val kind: Int,
    @JvmField val onSuccess: Consumer<in T>,
    @JvmField val onError: Consumer<in Throwable>
) : AtomicReference<Disposable>(), SingleObserver<T>, Disposable {

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onSuccess(value: T) {
        lazySet(DisposableHelper.DISPOSED)
        try {
            onSuccess.accept(value)
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            RxJavaPlugins.onError(ex)
        }
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        try {
            onError.accept(e)
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            RxJavaPlugins.onError(CompositeException(e, ex))
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
