package queries;

import java.util.concurrent.atomic.AtomicReference;

import once.OnceHelper;

/** Stores an observer's upstream once (rxjava3's EndConsumerHelper.setOnce). */
public final class ShoppingQueries {
    private ShoppingQueries() {
    }

    /**
     * Stores d in the empty slot. If the slot is taken, d is disposed and, unless the slot was
     * disposed, the double subscription of observer is reported.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean setOnce(AtomicReference upstream, disposables.Disposable d, Class<?> observer) {
        return OnceHelper.setOnce(upstream, (io.reactivex.rxjava3.disposables.Disposable) d, observer);
    }
}
