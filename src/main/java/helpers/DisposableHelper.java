package helpers;

/** rxjava3's DisposableHelper under the name AtomicDisposable imports: disposal.DisposableHelper. */
public final class DisposableHelper extends disposal.DisposableHelper {

    private DisposableHelper() {
    }
}
