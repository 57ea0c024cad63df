package rx

/**
 * A Kotlin function as an rx Consumer: accept hands the value to the function (which must take
 * the values the source publishes). kind tells the call sites apart and changes nothing.
 */
class ConsumerAdapter(val function: Function1<*, *>, val kind: Int) : functions.Consumer {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (function as (Any?) -> Any?)(value)
    }
}
