package app.reactive.observers

/** Runs the action when the Completable completes (an error goes to RxJavaPlugins): m7.a_2. */
typealias ActionObserver = m7.a_2
