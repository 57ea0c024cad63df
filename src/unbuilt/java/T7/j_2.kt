/*
 * Exposes the same shared i_2.y instance as the field a.
 */
package T7

public object j_2 {
    @JvmField
    val a: i_2 = i_2.y
}
