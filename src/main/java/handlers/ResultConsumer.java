package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the error of a result.
 */
public interface ResultConsumer extends Consumer<Throwable> {
}
