package purchase

import android.app.Activity
import app.purchases.SubscribingResultException
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Kind 16: buys the package through RevenueCat from the given activity. The customer info after
 * the purchase is the value; a cancelled or refused purchase is a SubscribingResultException.
 */
class PurchaseRequest(private val kind: Int, private val pkg: Package, private val activity: Activity) :
    SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, pkg).build(),
            onError = { error, userCancelled ->
                emitter.tryOnError(SubscribingResultException(userCancelled, error.code))
            },
            onSuccess = { _, customerInfo ->
                emitter.onSuccess(customerInfo)
            }
        )
    }
}
