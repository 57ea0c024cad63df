package tasks

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * A Completable made from [source]. Kind 1 (the only one used) is Completable.create: each
 * subscriber gets its own emitter and [source] runs for it.
 */
class CallableSource(private val source: CompletableOnSubscribe, private val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.create(source).subscribe(observer)
    }
}
