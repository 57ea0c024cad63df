package app.callbacks

/** A Kotlin function as an rx Consumer. */
typealias ActionConsumer = C0.x_2
