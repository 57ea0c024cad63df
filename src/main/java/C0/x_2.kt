package C0

/**
 * A Kotlin function as an rx Consumer: accept hands the value to the function (which must take
 * the values the source publishes). kind tells the call sites apart and changes nothing.
 */
class x_2(val function: Function1<*, *>, val kind: Int) : j7.b_2 {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (function as (Any?) -> Any?)(value)
    }
}
