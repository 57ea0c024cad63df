/*
 * Ends a Completable or Single subscription and is itself the Disposable that callers keep. The
 * AtomicReference holds the upstream, and the DISPOSED marker in it means finished or cancelled.
 * The Action constructor serves onComplete, and the consumer constructor serves onSuccess and
 * onError. Each terminal signal marks the slot disposed. A callback's throw goes to RxJavaPlugins
 * after fatal errors are rethrown, instead of propagating back into the source.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The end observer of a Completable or a Single; it is the subscription.
 * Made with an Action: runs it when the Completable completes (CallbackCompletableObserver).
 * Made with (kind, onSuccess, onError): hands a Single's value or error to the consumers
 * (ConsumerSingleObserver). An error with no consumer goes to RxJavaPlugins. The other names:
 * observers.ConsumerObserver / ResultObserver, app.reactive.observers.ActionObserver.
 */
public class CallbackObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
        implements CompletableObserver, SingleObserver<Object>, Disposable {

    private final Action onComplete;
    private final Consumer<Object> onSuccess;
    private final Consumer<? super Throwable> onError;

    public CallbackObserver(Action onComplete) {
        this.onComplete = onComplete;
        this.onSuccess = null;
        this.onError = null;
    }

    @SuppressWarnings("unchecked")
    public CallbackObserver(int kind, Consumer<?> onSuccess, Consumer<? super Throwable> onError) {
        this.onComplete = null;
        this.onSuccess = (Consumer<Object>) onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        // Keeps only the first upstream; a later one is disposed and, unless this was already
        // disposed, reported as a double subscription.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        // The slot is marked only after the action has run, so isDisposed stays false inside it.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSuccess(Object value) {
        // The slot is marked before the consumer runs, unlike in onComplete, so isDisposed is
        // already true inside it.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        if (onError == null) {
            // With no error consumer, the error is wrapped so that RxJavaPlugins reports it as
            // unhandled.
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
            return;
        }
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Both errors travel together, so neither the original nor the handler's own is lost.
            RxJavaPlugins.onError(new CompositeException(error, e));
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
