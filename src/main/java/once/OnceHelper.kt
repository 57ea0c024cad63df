package once

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.util.EndConsumerHelper
import java.util.concurrent.atomic.AtomicReference

/** rxjava3's EndConsumerHelper.setOnce for an observer's upstream slot. */
object OnceHelper {
    /**
     * Stores [next] in the empty [upstream] slot. If the slot is taken, [next] is disposed and,
     * unless the slot was disposed, a double subscription of [observer] is reported.
     */
    @JvmStatic
    fun <T : Disposable> setOnce(upstream: AtomicReference<T>, next: T, observer: Class<*>): Boolean {
        if (!upstream.compareAndSet(null, next)) {
            next.dispose()
            if (upstream.get() !== DisposableHelper.DISPOSED) {
                EndConsumerHelper.reportDoubleSubscription(observer)
            }
            return false
        }
        return true
    }
}
