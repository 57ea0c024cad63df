package app.recipe.ui

import androidx.lifecycle.Observer

/**
 * @param function The function to invoke when the given data changes.
 */
class FunctionObserver(
    val function: (Any?) -> Any?
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        var z = false
        if (other is Observer<*> && other is FunctionObserver) {
            z = function == other.function
        }
        return z
    }

    override fun hashCode() = function.hashCode()
}
