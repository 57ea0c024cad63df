/*
 * A one-argument callback that ignores the Throwable it receives and releases the held semaphore.
 * When mode is anything other than 0, it first sets the field reached through Semaphore.updater to
 * null.
 */
package coroutines.semaphore

import kotlin.jvm.internal.Lambda

class SemaphoreCancelHandler(
    val semaphore: Semaphore,
    val cell: SemaphoreCell,
    val mode: Int
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?): kotlin.Unit {
        run {
            // Mode 0 only releases; any other mode clears the updater's slot first
            when (mode) {
                0 -> {
                    semaphore.release(null)
                }
                else -> {
                Semaphore.updater.set(semaphore, null)
                semaphore.release(null)
                }
            }
        }
        return Unit
    }
}
