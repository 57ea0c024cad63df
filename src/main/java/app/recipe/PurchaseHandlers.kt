package app.recipe

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package

/**
 * What CallbackTask does with the RevenueCat results it is handed.
 */
object PurchaseHandlers {

    /** Customer info -> whether the upgrade is purchased (an entitlement is active). */
    @JvmField
    val onCustomerInfo: (Any?) -> Any? = { info ->
        (info as CustomerInfo).entitlements.active.isNotEmpty()
    }

    /** The offerings step's value: the first package on offer (AppCallbacks picks it). */
    @JvmField
    val onOfferings: (Any?) -> Any? = { pkg -> pkg as Package }

    /** Any other result is handed on unchanged. */
    @JvmField
    val onResult: (Any?) -> Any? = { value -> value }

    /** A result no kind handles: logged before CallbackTask fails. */
    @JvmField
    val onUnhandled: (Any?) -> Any? = { value ->
        Log.w("PurchaseHandlers", "Unhandled result: $value")
        Unit
    }
}
