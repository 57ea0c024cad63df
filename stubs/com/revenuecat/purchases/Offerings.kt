// Stand-in for RevenueCat's offering model (not served): Offerings, Offering, Package.
package com.revenuecat.purchases

class Offerings(val all: Map<String, Offering>)

class Offering(val identifier: String) {
    val availablePackages: List<Package> = listOf(Package())
}

class Package
