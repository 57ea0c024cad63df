package disposal

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** rxjava3's DisposableHelper as the recipe screen calls it. */
object HandleUtils {
    /** Puts [next] in [slot], disposing what was there (or [next], if the slot is disposed). */
    @JvmStatic
    fun replace(slot: AtomicReference<Disposable>, next: Disposable?): Boolean = DisposableHelper.replace(slot, next)

    @JvmStatic
    fun dispose(disposable: Disposable) {
        disposable.dispose()
    }
}
