package functions;

import checks.Checks;

import io.reactivex.rxjava3.functions.Consumer;

/** rxjava3's argument check and default error handler under the names the home tab uses. */
public final class Defaults {
    /** The error consumer of a subscription that names none: the error goes to RxJavaPlugins. */
    public static final Consumer<Throwable> errorHandler = Checks.onErrorMissing;

    private Defaults() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return Checks.requireNonNull(value, message);
    }
}
