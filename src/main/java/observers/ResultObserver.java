package observers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands the value or the error of a Single to two consumers (kind 1, the only one used), under the
 * name the FAQ and settings screens use: CallbackObserver.
 */
public final class ResultObserver<T> extends CallbackObserver {

    public ResultObserver(int kind, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(kind, onSuccess, onError);
    }
}
