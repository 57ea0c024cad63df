/*
 * Passes each call to rxjava3's DisposableHelper and takes raw AtomicReference holders, so the
 * app's holder types need no generic casts.
 */
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

/** rxjava3's DisposableHelper for the app's holders (any AtomicReference of a Disposable). */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DisposableHelper {

    // Only subclasses and this package can create instances.
    protected DisposableHelper() {
    }

    public static boolean dispose(AtomicReference holder) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(holder);
    }

    // Returns false if the holder is already disposed, and rxjava3 then disposes d.
    public static boolean set(AtomicReference holder, Disposable d) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.set(holder, d);
    }

    public static boolean isDisposed(Disposable d) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(d);
    }
}
