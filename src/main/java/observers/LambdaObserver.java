/*
 * Subscribes one consumer to an Observable stream and serves as the returned Disposable. The
 * AtomicReference holds the upstream, and DISPOSED marks the stream as ended. Values that arrive
 * after disposal are dropped. A throw from the consumer cancels the upstream and ends the stream
 * through onError.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Hands each value to the consumer; it is the
 * subscription. An error with no handler goes to RxJavaPlugins.
 */
public final class LambdaObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
        implements Observer<Object>, Disposable {

    private final Consumer<Object> onNext;

    public LambdaObserver(Consumer<Object> onNext) {
        this.onNext = onNext;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (!isDisposed()) {
            try {
                onNext.accept(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().dispose();
                // The upstream has just been cancelled; the consumer's failure is then reported as
                // the stream's error.
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error before the end is reported as unhandled, since no error consumer exists; one
        // after disposal goes to RxJavaPlugins as it is.
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
