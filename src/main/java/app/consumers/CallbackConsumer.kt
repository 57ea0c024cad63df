package app.consumers

import functions.Consumer

/**
 * An rx Consumer handing each value to a Kotlin function, one branch per kind: 2 and 4 (the
 * shopping tabs' unit-change listeners) call the function with the value.
 */
class CallbackConsumer(private val function: (Any?) -> Any?, private val kind: Int) : Consumer {
    override fun accept(value: Any) {
        when (kind) {
            2, 4 -> function(value)
        }
    }
}
