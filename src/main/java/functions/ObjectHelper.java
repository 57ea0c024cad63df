package functions;

/** Null checks with a message (rxjava3's ObjectHelper). */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return checks.Checks.requireNonNull(object, message);
    }
}
