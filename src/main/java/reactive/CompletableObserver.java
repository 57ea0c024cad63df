package reactive;

import disposables.Disposable;

/** Observer of work that completes without a value (rxjava3 CompletableObserver's role). */
public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
