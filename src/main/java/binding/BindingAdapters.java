package binding;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Small checks the app calls under this name. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Rethrows the errors that must not be caught (VirtualMachineError, LinkageError). */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
