package util;

/** rxjava3's ExceptionHelper: an Error is thrown, any other error comes back unchecked. */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(error);
    }
}
