/*
 * Holds iteration state over the object in A. hasNext stays true while y is below A's D, and d()
 * moves y past positions whose A[y] is negative. remove() sets z to -1, so a second remove() fails
 * its check until z is assigned again. c() decrements y under a lock, resets z when y reaches 0,
 * and clears the given slot.
 */
package T7

import S7.l_2
import java.io.Serializable

public abstract class b_2 {

    @JvmField
    public var A: Serializable? = null
    @JvmField
    public var y: Int = 0
    @JvmField
    public var z: Int = 0

    public open operator fun hasNext(): Boolean = y < (A as y7.e).D

    public open fun remove() {
        check(z != -1) { "Call next() before removing element from the iterator." }
        (A as y7.e).apply {
            c()
            k(this@b_2.z)
        }
        z = -1
    }

    public open fun d() {
        while (y < (A as y7.e).D && (A as y7.e).A[y] < 0) {
            y++
        }
    }

    public open fun c(slot: l_2) {
        synchronized(this) {
            y--
            if (y == 0) z = 0
            this as S7.j_2
            l_2.a.set(slot, null)
        }
    }
}
