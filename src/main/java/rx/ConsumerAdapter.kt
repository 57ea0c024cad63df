package rx

/** A Kotlin function as an rx Consumer. */
typealias ConsumerAdapter = C0.x_2
