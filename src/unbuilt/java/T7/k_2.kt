/*
 * A two-argument lambda whose y chooses the behaviour. With y 0 it counts matching elements for a
 * fold. With any other y it treats the arguments as a PurchasesError and a Boolean, and it fails
 * the sink z with SubscribingResultException unless the sink's a() is already true.
 */
package T7

import P7.Q_2
import P7.a0_2
import P7.t_2
import app.purchases.SubscribingResultException
import com.revenuecat.purchases.PurchasesError
import java.io.Serializable

public class k_2(@JvmField val y: Int, @JvmField val z: Serializable) :
    kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Compares each element with the entry stored under its key. A mismatch returns Int.MIN_VALUE
     * and a match adds one. For the t_2.z key, it instead requires the emitting job's parent chain
     * to reach the expected job.
     */
    fun invoke(countOrElement: Int, element: z7.h): Int {
        val key = element.key
        val collectElement = (z as h).C.g(key)
        if (key !== t_2.z) {
            return if (element !== collectElement) Int.MIN_VALUE else countOrElement + 1
        }
        /*
         * Check that flow invariant "context of flow == context of collector" holds
         */
        val expectedJob = collectElement as Q_2?
        val collectJob = element as Q_2

        // The walk stops at the expected job or at the first job that is not a U7.t_2, so the
        // check below passes only when the chain reaches the expected job.
        fun loop(job: Q_2?): Q_2? {
            if (job === expectedJob) return job // Check before getting .parent
            if (job !is U7.t_2) return job
            val parentHandle = a0_2.z.get(job as a0_2) as P7.i_2?
            return loop(parentHandle?.parent)
        }

        val actualJob = loop(collectJob)
        check(actualJob === expectedJob) {
            "Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of $actualJob, expected child of $expectedJob.\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
        }

        // A null expected job adds nothing, so a count of 3 stays 3; otherwise 3 becomes 4.
        return if (expectedJob == null) countOrElement else countOrElement + 1
    }

    override operator fun invoke(
        acc: Any?,
        element: Any?
    ): Any? {

        return when (y) {
            0 -> invoke(acc as Int, element as z7.h)
            else -> {
                acc as PurchasesError
                val showError = element as Boolean

                val sink = z as o7.a_2<*>

                if (!sink.a()) sink.d(SubscribingResultException(showError, acc.code))
                Unit
            }
        }
    }
}
