/*
 * A Single that, on each subscription, applies mapper to the value of source and hands the result
 * or the error to the observer.
 */
package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Function

/** The source's value mapped by the mapper (Single.map; kind 0). */
class MappedSource<T : Any, R : Any>(
    @JvmField val source: Single<T>,
    @JvmField val mapper: Function<in T, out R>,
    @JvmField val kind: Int
) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        // The map chain is built anew per subscription, so every subscriber subscribes to source
        // separately.
        source.map(mapper).subscribe(observer)
    }
}
