/*
 * Replaces any error with a Single of false for kind 0, or of true for any other kind; the
 * Throwable itself is ignored.
 */
package app.subscription

import io.reactivex.rxjava3.core.Single

class ErrorToBooleanFunction constructor(val kind: Int) : (Throwable) -> Single<Boolean> {
    override fun invoke(error: Throwable): Single<Boolean> =
        if (kind == 0) Single.just(false)
    else Single.just(true)

    companion object {
        val FALSE_ON_ERROR = ErrorToBooleanFunction(0)
        val TRUE_ON_ERROR = ErrorToBooleanFunction(1)
    }
}
