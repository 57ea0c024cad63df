// Stand-in for RevenueCat's PurchaseParams (not served): nothing is bought here, so it keeps
// neither the activity nor the package.
package com.revenuecat.purchases

import android.app.Activity

class PurchaseParams private constructor() {

    class Builder(activity: Activity, packageToPurchase: Package) {
        fun build(): PurchaseParams = PurchaseParams()
    }
}
