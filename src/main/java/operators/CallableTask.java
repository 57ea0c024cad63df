package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/** Single.fromCallable under the name the home tab uses (kind 0, the only kind). */
public class CallableTask extends Single<Object> {
    public final Callable<?> callable;
    public final int kind;

    public CallableTask(Callable<?> callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
