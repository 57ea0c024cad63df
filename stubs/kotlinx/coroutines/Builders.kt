// Stand-in for kotlinx-coroutines-core (not served): see Dispatchers.kt.
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/** The receiver of a coroutine block: the context it runs in. */
interface CoroutineScope {
    val coroutineContext: CoroutineContext
}

/**
 * Runs block in the caller's context plus [context] (on its dispatcher, if it names one) and
 * returns its result to the caller, which resumes in its own context.
 */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    suspendCoroutine { caller ->
        val blockContext = caller.context + context
        val scope = object : CoroutineScope {
            override val coroutineContext: CoroutineContext = blockContext
        }
        block.startCoroutine(scope, Continuation(blockContext) { result -> caller.resumeWith(result) })
    }
