// Stand-in for RevenueCat's purchaseWith (not served): the purchase is refused, through onError,
// unless test code made the customer paid (Purchases.testEntitlementActive): then it goes through.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: StoreTransaction?, customerInfo: CustomerInfo) -> Unit,
) {
    if (Purchases.testEntitlementActive) {
        onSuccess(null, CustomerInfo.current())
        return
    }
    onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError), false)
}
