package com.google.android.gms.internal.play_billing;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Small shared helpers. */
public final class SharedHelpers {

    private SharedHelpers() {
    }

    /**
     * What a Single's subscribe does when subscribeActual throws: fatal errors go on, anything
     * else comes back as a NullPointerException with the message and the cause.
     */
    public static NullPointerException subscribeFailure(Throwable error, String message, Throwable cause) {
        Exceptions.throwIfFatal(error);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    /** prefix + value */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + number */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }
}
