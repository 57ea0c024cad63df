// Stand-in for RevenueCat's CustomerInfo (not served): the entitlements; none is active unless
// test code set Purchases.testEntitlementActive.
package com.revenuecat.purchases

class CustomerInfo(val entitlements: EntitlementInfos) {

    companion object {
        internal fun current(): CustomerInfo {
            val all = if (Purchases.testEntitlementActive) {
                mapOf("premium" to EntitlementInfo(true))
            } else {
                emptyMap()
            }
            return CustomerInfo(EntitlementInfos(all))
        }
    }
}

class EntitlementInfos(all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> = all.filterValues { it.isActive }
}

class EntitlementInfo(val isActive: Boolean)
