package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The background scheduler (rxjava3's io pool). */
object SchedulerPool {
    @JvmField
    val background: Scheduler = Schedulers.io()
}
