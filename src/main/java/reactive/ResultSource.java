package reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * A Single whose subscribeActual callers may run directly, with an observer that already does
 * the scheduling and error handling they want.
 */
public abstract class ResultSource<T> extends Single<T> {
    @Override
    public abstract void subscribeActual(SingleObserver<? super T> observer);
}
