package g6

/** The function-to-Consumer adapter under this name. */
typealias ConsumerAdapter = app.consumers.CallbackConsumer
