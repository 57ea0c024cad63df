package app.reactive.observers

/** Runs the action when the Completable completes (an error goes to RxJavaPlugins): observers.CallbackObserver. */
typealias ActionObserver = observers.CallbackObserver
