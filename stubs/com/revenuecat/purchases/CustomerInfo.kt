// Stand-in for RevenueCat's CustomerInfo (not served): the entitlements; none is active unless
// test code set Purchases.testEntitlementActive.
package com.revenuecat.purchases

class CustomerInfo(val entitlements: EntitlementInfos) {

    companion object {
        internal fun current(): CustomerInfo {
            val all = if (Purchases.testEntitlementActive) {
                mapOf("premium" to EntitlementInfo("premium", true))
            } else {
                emptyMap()
            }
            return CustomerInfo(EntitlementInfos(all))
        }
    }
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> = all.filterValues { it.isActive }
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)
