// Stand-in for RevenueCat's restorePurchasesWith (not served): nothing to restore, so the
// customer comes back as it is (no entitlement unless test code set one).
package com.revenuecat.purchases

fun Purchases.restorePurchasesWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (customerInfo: CustomerInfo) -> Unit,
) {
    onSuccess(CustomerInfo.current())
}
