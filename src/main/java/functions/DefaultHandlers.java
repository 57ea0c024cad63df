package functions;

import handlers.ResultConsumer;

import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * errorHandler is the handler for subscribers that supply none: the error goes to
 * RxJavaPlugins.onError as an OnErrorNotImplementedException.
 */
public final class DefaultHandlers {
    public static final ResultConsumer errorHandler = error -> Functions.ON_ERROR_MISSING.accept(error);

    private DefaultHandlers() {
    }
}
