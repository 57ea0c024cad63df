/*
 * Prints any Throwable's stack trace and returns Unit; the companion keeps one shared instance.
 */
package app.billing

class StackTracePrinter constructor() : (Throwable) -> Any {
    override fun invoke(error: Throwable): Any {
        error.printStackTrace()
        return Unit
    }

    companion object {
        val instance =
            StackTracePrinter()
    }
}
