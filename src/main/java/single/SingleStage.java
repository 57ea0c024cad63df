package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Function;

import reactive.ResultSource;

/**
 * One step after a Single. Kind 0 maps the value with the argument (a Function); kind 1 replaces an
 * error: with the argument as the value, or, when the argument is itself a Throwable, with that
 * error. subscribeActual is public (ResultSource), so callers may subscribe an observer that
 * already does their scheduling.
 */
public final class SingleStage<T> extends ResultSource<T> {
    public final Single<?> source;
    public final Object argument;
    public final int kind;

    public SingleStage(Single<?> source, Object argument, int kind) {
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Single<Object> upstream = (Single<Object>) source;
        Single<T> stage;
        if (kind == 0) {
            stage = upstream.map((Function<Object, T>) argument);
        } else {
            stage = ((Single<T>) (Single<?>) upstream).onErrorResumeNext(error ->
                    argument instanceof Throwable ? Single.error((Throwable) argument) : Single.just((T) argument));
        }
        stage.subscribe(observer);
    }
}
