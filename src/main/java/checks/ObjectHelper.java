package checks;

/** rxjava3's argument check under the name the home tab uses. */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return Checks.requireNonNull(value, message);
    }
}
