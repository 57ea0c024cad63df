/*
 * A fold step that ignores each element and adds one, so folding from 0 counts the elements.
 */
package T7

public class g_2(i: Int) : kotlin.jvm.internal.Lambda<Int>(i), (Int, z7.h) -> Int {
    public override fun invoke(
        acc: Int,
        element: z7.h
    ) = acc + 1

    companion object {
        @JvmField
        public val y: g_2 = g_2(2)
    }
}
