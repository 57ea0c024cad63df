package app.datastore

import android.content.Context

/** Empty function that does nothing. */
object ContextNoOpFunction : Function1<@ParameterName(name = "it") Context, Unit> {
    /**
     * Ignores the given context; one shared instance serves every caller.
     */
    override fun invoke(it: Context) {
    }
}
