package app.dispatch

import android.os.Bundle

/** MultiRoleDispatcher under its renamed name, as the ad-request code calls it (r = addAdMobExtras). */
class a_2(kind: Int) : MultiRoleDispatcher(kind) {
    fun r(bundle: Bundle) {
        addAdMobExtras(bundle)
    }
}
