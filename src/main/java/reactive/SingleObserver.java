package reactive;

import dispatch.DisposableSlot;

/**
 * rxjava3's SingleObserver for any value, whose subscription arrives as the app's
 * disposables.Disposable.
 */
public interface SingleObserver extends io.reactivex.rxjava3.core.SingleObserver<Object> {

    void onSubscribe(disposables.Disposable d);

    @Override
    default void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        onSubscribe(d instanceof disposables.Disposable ? (disposables.Disposable) d : new DisposableSlot(d));
    }
}
