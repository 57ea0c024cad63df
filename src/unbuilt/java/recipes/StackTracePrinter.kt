/*
 * Error callback that prints a throwable's stack trace; PRINT_STACK_TRACE is one shared instance.
 */
package recipes

class StackTracePrinter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val PRINT_STACK_TRACE = StackTracePrinter()
    }
}
