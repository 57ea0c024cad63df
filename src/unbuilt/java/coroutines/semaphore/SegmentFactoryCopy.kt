/*
 * Behaves exactly like SegmentFactory: it builds segments from the same two arguments. Its own
 * INSTANCE carries the same createSegment reference metadata.
 */
package coroutines.semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentFactoryCopy(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, coroutines.semaphore.Segment?) -> coroutines.semaphore.Segment {
    override fun invoke(p1: Long, p2: coroutines.semaphore.Segment?): coroutines.semaphore.Segment {
        // Both arguments pass through in order, and the third constructor argument is always 0.
        return coroutines.semaphore.Segment(p1, p2, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentFactoryCopy(2, Segments::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
