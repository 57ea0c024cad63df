/*
 * Provides a reusable two-argument function object that creates semaphore segments. It is exposed
 * through the shared INSTANCE, whose reference metadata names createSegment on Segments.
 */
package coroutines.semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, coroutines.semaphore.Segment?) -> coroutines.semaphore.Segment {
    override fun invoke(p1: Long, p2: coroutines.semaphore.Segment?): coroutines.semaphore.Segment {
        // Both arguments pass through in order, and the third constructor argument is always 0.
        return coroutines.semaphore.Segment(p1, p2, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentFactory(2, Segments::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
