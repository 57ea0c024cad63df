package f7;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** rxjava3's SingleObserver under its renamed name: a = onSubscribe. */
public interface h extends SingleObserver<Object> {
    default void a(Disposable d) {
        onSubscribe(d);
    }
}
