package coroutines.lambda

/** Builds a coroutine body that calls [block] with [value] and returns its result. */
fun <S, T, R> SuspendCall(block: suspend (T) -> R, value: T): suspend S.() -> R =
    { block(value) }
