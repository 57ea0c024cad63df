// Stand-in for RevenueCat's purchaseWith (not served): the purchase is refused, through onError.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: StoreTransaction?, customerInfo: CustomerInfo) -> Unit,
) {
    onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Billing is not available on this device."), false)
}
