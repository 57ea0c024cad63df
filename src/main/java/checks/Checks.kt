package checks

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.Objects

/** rxjava3's argument checks and default error handler under the names the recipe screen uses. */
object Checks {
    /** Throws a NullPointerException with [message] when [value] is null. */
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = Objects.requireNonNull(value, message)!!

    /** The error consumer of a subscription that names none: the error goes to RxJavaPlugins. */
    @JvmField
    val onErrorMissing: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
