// Stand-in for RevenueCat's purchases SDK (com.revenuecat:purchases), which is not served: the
// members the app calls. The store is never reached: the customer has no entitlement (unpaid),
// the offerings hold one package, and a purchase fails through the error callback.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

class Purchases private constructor() {

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        val offering = Offering("default")
        callback.onReceived(Offerings(mapOf(offering.identifier to offering)))
    }

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(CustomerInfo.current())
    }

    companion object {
        /**
         * Only test code may set this: the customer then has the "premium" entitlement. The app
         * never writes it.
         */
        @JvmStatic
        var testEntitlementActive: Boolean = false

        @JvmStatic
        var debugLogsEnabled: Boolean = false

        private var instance: Purchases? = null

        @JvmStatic
        val isConfigured: Boolean
            get() = instance != null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Billing is used before the app set it up")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases {
            val purchases = Purchases()
            instance = purchases
            return purchases
        }
    }
}
