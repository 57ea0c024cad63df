/*
 * Activity callbacks that forward post-resume and post-start events into the counters and registry
 * of F_2.
 */
package androidx.lifecycle

import android.app.Activity

class D_2(internal val `this$0`: F_2) : EmptyActivityLifecycleCallbacks() {

    override fun onActivityPostResumed(activity: Activity) {
        `this$0`.b()
    }

    override fun onActivityPostStarted(activity: Activity) {
        val owner = `this$0`
        // Only the first started activity, where the count goes from 0 to 1, dispatches ON_START,
        // and only while B is still set.
        if (++owner.y == 1 && owner.B) {
            owner.D.handleLifecycleEvent(Lifecycle.Event.ON_START)
            owner.B = false
        }
    }
}
