// Stand-in for RevenueCat's PurchasesError, PurchasesErrorCode and CacheFetchPolicy (not served).
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode) {
    val message: String = code.description
}

enum class PurchasesErrorCode(val description: String) {
    PurchaseNotAllowedError("No store here to buy from"),
}

enum class CacheFetchPolicy {
    CACHED_OR_FETCHED,
}
