package dispatch;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one rxjava3 Disposable under the app's disposables.Disposable type; disposing the
 * slot disposes what it holds. An empty slot disposes nothing.
 */
public final class DisposableSlot extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
        implements disposables.Disposable {

    public DisposableSlot(io.reactivex.rxjava3.disposables.Disposable held) {
        super(held);
    }

    @Override
    public void dispose() {
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(get());
    }
}
