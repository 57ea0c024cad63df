package n7;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/** The Completable that completes at once (Completable.complete()); a / INSTANCE is the one instance. */
public final class e extends f7.a_2 {
    public static final e a = new e();
    public static final e INSTANCE = a;

    private e() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
