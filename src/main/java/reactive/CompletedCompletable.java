package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/** The Completable that completes at once (Completable.complete()); INSTANCE is the one instance. */
public final class CompletedCompletable extends Completable {
    public static final CompletedCompletable INSTANCE = new CompletedCompletable();

    private CompletedCompletable() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
