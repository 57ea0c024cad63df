/*
 * A static helper that registers lifecycle callbacks on one given activity.
 */
package androidx.lifecycle

import android.app.Activity
import android.app.Application

object C_2 {

    @JvmStatic
    fun a(activity: Activity, callback: Application.ActivityLifecycleCallbacks) {
        activity.registerActivityLifecycleCallbacks(callback)
    }
}
