// Stand-in for RevenueCat's PurchasesConfiguration (not served): no store is reached, so it
// keeps neither the context nor the API key.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor() {

    class Builder(context: Context, apiKey: String) {
        fun build(): PurchasesConfiguration = PurchasesConfiguration()
    }
}
