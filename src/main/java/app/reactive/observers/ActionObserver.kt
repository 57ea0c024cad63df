package app.reactive.observers

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs the action when the Completable completes; it is also the subscription. An error has no
 * handler here and goes to RxJavaPlugins.
 */
class ActionObserver(private val onComplete: Action) : AtomicReference<Disposable>(), CompletableObserver, Disposable {

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onComplete() {
        try {
            onComplete.run()
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
        }
        lazySet(DisposableHelper.DISPOSED)
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        RxJavaPlugins.onError(OnErrorNotImplementedException(e))
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
