package l7;

import checks.Checks;

/** rxjava3's ObjectHelper under its renamed name: a = requireNonNull. */
public final class a_2 {
    private a_2() {
    }

    public static <T> T a(T value, String message) {
        return Checks.requireNonNull(value, message);
    }
}
