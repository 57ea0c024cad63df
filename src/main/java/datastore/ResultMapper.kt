package datastore

import app.recipe.PurchaseHandlers
import io.reactivex.rxjava3.functions.Function

/** Kind 3: the customer info after a purchase -> whether the upgrade is now active. */
class ResultMapper(private val kind: Int) : Function<Any, Boolean> {
    override fun apply(value: Any): Boolean = PurchaseHandlers.onCustomerInfo(value) as Boolean
}
