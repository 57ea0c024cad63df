package app.recipe

import com.revenuecat.purchases.PurchasesError
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * RevenueCat listener hand-off to a Single's emitter: kind 0 is the error callback (the error's
 * message as an Exception), kind 1 the success callback (the customer info as the value). Nothing
 * is signalled once the subscriber has gone.
 */
class EmitterCallback(private val emitter: SingleEmitter<Any>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (emitter.isDisposed) return
        when (kind) {
            0 -> emitter.onError(Exception((result as PurchasesError).message))
            else -> emitter.onSuccess(result!!)
        }
    }
}
