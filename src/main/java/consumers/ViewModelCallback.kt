package consumers

import app.billing.PurchaseViewModel
import com.revenuecat.purchases.Package
import io.reactivex.rxjava3.functions.Consumer
import slides.ActivityCallback

/**
 * The onboarding screen's consumers. Kind 9 keeps the package on offer in the purchase view model
 * (target). Kinds 7 (purchase result) and 8 (purchase error) hand the value to the target
 * ActivityCallback.
 */
class ViewModelCallback(private val target: Any, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            9 -> (target as PurchaseViewModel).selectedPackage = value as Package
            else -> (target as ActivityCallback).invoke(value)
        }
    }
}
