package util;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores an observer's upstream once (rxjava3's EndConsumerHelper.setOnce): the same helper as
 * queries.ShoppingQueries, under the name DisposableCallback imports.
 */
public final class ShoppingQueries {
    private ShoppingQueries() {
    }

    @SuppressWarnings("rawtypes")
    public static boolean setOnce(AtomicReference upstream, disposables.Disposable d, Class<?> observer) {
        return queries.ShoppingQueries.setOnce(upstream, d, observer);
    }
}
