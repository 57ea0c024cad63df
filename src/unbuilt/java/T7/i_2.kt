/*
 * A callable reference named emit: invoking it casts the first argument to c_2<Any?> and calls its
 * a with the value and the continuation. The companion keeps one shared instance.
 */
package T7

import S7.c_2
import z7.d_2

public class i_2(i1: Int, c: Class<*>, s: String, s1: String, i2: Int) :
    kotlin.jvm.internal.h(i1, c, s, s1, i2), (c_2<*>, Any?, d_2<Unit>) -> Any? {
    public override operator fun invoke(
        cr: c_2<*>,
        value: Any?,
        d: d_2<Unit>
    ) = (cr as c_2<Any?>).a(value, d)

    companion object {
        @JvmField
        public val y: i_2 = i_2(
            3, c_2::class.java, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
        )
    }
}
