/*
 * Observes a completable, keeps its upstream subscription in an atomic reference, and disposes it
 * when the work completes or fails, ignoring the error itself. dispose and isDisposed act on that
 * same reference, so whoever holds this object can cancel the work early.
 */
package app.recipe;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;
import disposal.DisposableHelper;
import reactive.CompletableObserver;
import util.ShoppingQueries;

public final class DisposableCallback implements CompletableObserver, Disposable {
    public final AtomicReference<Disposable> subscription;

    public DisposableCallback() {
        this.subscription = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable s) {
        ShoppingQueries.setOnce(subscription, s, DisposableCallback.class);
    }


    @Override
    public void dispose() {
        DisposableHelper.dispose(subscription);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(subscription.get());
    }

    @Override
    public void onComplete() {
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        dispose();
    }
}
