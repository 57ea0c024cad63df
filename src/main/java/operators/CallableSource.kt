package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * The Single of a request that answers through a callback (kind 0: the purchase request): the
 * request runs when an observer subscribes and signals through the emitter it is given.
 */
class CallableSource<T : Any>(@JvmField val request: SingleOnSubscribe<T>, @JvmField val kind: Int) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        Single.create(request).subscribe(observer)
    }
}
