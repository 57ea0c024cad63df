package delivery

/**
 * rxjava3's observe-on step for a Single under the name the recipe screen uses: the value or
 * error reaches the downstream on the given scheduler (operators.ScheduledObserver).
 */
typealias MainThreadObserver<T> = operators.ScheduledObserver<T>
