package exceptions;

import java.util.List;

/** Several errors raised together; each one is kept as a suppressed exception. */
public final class CompositeException extends RuntimeException {

    public CompositeException(List<? extends Throwable> errors) {
        super(errors.size() + " exceptions occurred. ");
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }
}
