// Stand-in for kotlinx-coroutines-core (not served): Dispatchers.IO / Dispatchers.Main, the
// CoroutineScope receiver and withContext, as recipes.RecipesViewModel's loading uses them.
package kotlinx.coroutines

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Runs the continuations of a coroutine on its own threads. */
abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)
}

private class DispatchedContinuation<T>(
    val dispatcher: CoroutineDispatcher,
    val continuation: Continuation<T>
) : Continuation<T> {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
    }
}

private class ExecutorDispatcher(val executor: Executor) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
}

private class HandlerDispatcher(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

object Dispatchers {
    /** Blocking work: a pool of background threads. */
    @JvmStatic
    val IO: CoroutineDispatcher = ExecutorDispatcher(Executors.newCachedThreadPool())

    /** The main (UI) thread. */
    @JvmStatic
    val Main: CoroutineDispatcher = HandlerDispatcher(Handler(Looper.getMainLooper()))
}
