package observers

/** Hands a Single's value or error to two consumers (kind 1) under this name: CallbackObserver. */
typealias ConsumerObserver = CallbackObserver
