package app.callbacks

/** A Kotlin function as an rx Consumer. */
typealias ActionConsumer = rx.ConsumerAdapter
