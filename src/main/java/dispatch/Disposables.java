package dispatch;

/** Factory of disposable slots. */
public final class Disposables {
    private Disposables() {
    }

    /** A slot that holds nothing yet. */
    public static DisposableSlot empty() {
        return new DisposableSlot(null);
    }
}
