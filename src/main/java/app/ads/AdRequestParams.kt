package app.ads

import android.os.Bundle

/**
 * What an ad request is built from: the extras bundles by network adapter class name and the test
 * device ids. The ads stand-ins load nothing, so these only travel with the request.
 */
class AdRequestParams {
    @JvmField
    val networkExtras = Bundle()

    @JvmField
    val testDevices = HashSet<String>()
}
