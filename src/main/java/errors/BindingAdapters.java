package errors;

import fatal.FatalErrors;

/** Rethrows errors that must not be caught (rxjava3's Exceptions.throwIfFatal). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void throwIfFatal(Throwable error) {
        FatalErrors.throwIfFatal(error);
    }
}
