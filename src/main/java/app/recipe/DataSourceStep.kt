package app.recipe

import com.revenuecat.purchases.Purchases
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function

/**
 * The billing set-up step of the launch check. Kind 6 tells whether billing (RevenueCat) is
 * configured; kind 7 hands that answer on as a Boolean. The purchase check that follows runs
 * whatever the answer is.
 */
class DataSourceStep(private val kind: Int) : SingleOnSubscribe<Boolean>, Function<Any, Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        emitter.onSuccess(Purchases.isConfigured)
    }

    override fun apply(value: Any): Boolean = value as Boolean
}
