/*
 * A fragment that passes its own lifecycle events to L.d on devices below API 29. On start and
 * resume it also increments the counters of the F_2 found through y.
 */
package androidx.lifecycle

import android.app.Fragment
import android.os.Build
import android.os.Bundle
import tasks.ProcessOwnerHolder

/**
 * Empty fragment to track Activity Lifecycle callbacks to save Process Lifecycle related
 * interaction
 */
@Suppress("DEPRECATION")
class I_2() : Fragment() {

    constructor(i: Int) : this()

    companion object {

        const val z = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        a(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        // If y is null, for example after onDestroy, counting is skipped and only the event is
        // forwarded.
        val holder = y
        if (null != holder) {
            val owner = holder.target as F_2
            // When the start count goes from 0 to 1 and B is set, ON_START is dispatched once and
            // then B is cleared.
            if (++owner.y == 1 && owner.B) {
                owner.D.handleLifecycleEvent(Lifecycle.Event.ON_START)
                owner.B = false
            }
        }
        a(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        val holder = y
        if (null != holder) {
            (holder.target as F_2).b()
        }
        a(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        a(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        a(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        a(Lifecycle.Event.ON_DESTROY)
        // Clearing the holder means any later callback on this instance skips counting.
        y = null
    }

    @JvmField
    var y: ProcessOwnerHolder? = null

    fun a(event: Lifecycle.Event) {
        if (Build.VERSION.SDK_INT < 29) {
            // activity!! requires the fragment to be attached. From API 29 upward nothing is
            // forwarded here.
            L.d(activity!!, event)
        }
    }
}
