package k7;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** DisposableHelper under its renamed name: a = dispose, d = replace. */
public final class a_2 {

    private a_2() {
    }

    /** dispose */
    public static void a(Disposable disposable) {
        disposable.dispose();
    }

    /** replace: puts d in the holder unless it is already disposed. */
    public static boolean d(AtomicReference<Disposable> holder, Disposable d) {
        return DisposableHelper.replace(holder, d);
    }
}
