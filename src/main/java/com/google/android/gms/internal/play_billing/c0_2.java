package com.google.android.gms.internal.play_billing;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Small shared helpers the app calls under this renamed name (R8 merged them here). */
public final class c0_2 {

    private c0_2() {
    }

    /**
     * What a Single's subscribe does when subscribeActual throws: fatal errors go on, anything
     * else comes back as a NullPointerException with the message and the cause.
     */
    public static NullPointerException k(Throwable error, String message, Throwable cause) {
        Exceptions.throwIfFatal(error);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    /** prefix + value */
    public static String m(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + number */
    public static String l(int number, String prefix) {
        return prefix + number;
    }
}
