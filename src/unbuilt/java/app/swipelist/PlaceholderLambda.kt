/*
 * ResultListener that ignores its input and always returns "?".
 */
package app.swipelist

import H7.ResultListener

object PlaceholderLambda : ResultListener {
    override fun invoke(result: String): String = "?"
}
