// Stand-in for RevenueCat's StoreTransaction (not served): never made, since purchases fail.
package com.revenuecat.purchases.models

class StoreTransaction
