package androidx.lifecycle

import android.os.Handler
import tasks.DelayedPauseRunnable
import tasks.ProcessOwnerHolder

/**
 * Counts the started and resumed activities of the whole process and dispatches
 * the matching lifecycle events.
 */
class F_2 : LifecycleOwner {

    @JvmField
    var y = 0
    @JvmField
    var z = 0
    @JvmField
    var C: Handler? = null
    @JvmField
    val E = DelayedPauseRunnable(this, 16)
    @JvmField
    val F = ProcessOwnerHolder(this, 27)
    @JvmField
    val D = LifecycleRegistry(this)

    // Set until the first resume and the first start have been dispatched
    @JvmField
    var A = true
    @JvmField
    var B = true

    /**
     * z counts resumed activities. The first resume dispatches ON_RESUME once. Later first resumes
     * cancel a pending E instead.
     */
    fun b() {
        if (++z == 1) {
            if (A) {
                D.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                A = false
            } else {
                // C must be set by then; a null C throws NullPointerException.
                C!!.removeCallbacks(E)
            }
        }
    }

    override val lifecycle: LifecycleRegistry
        get() = D

    companion object {
        /**
         * Single process-wide instance that all activities report to.
         */
        @JvmField
        val G = F_2()
    }
}
