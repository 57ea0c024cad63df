package observers

/** Hands a Single's value or error to two consumers (kind 1) under this name: m7.a_2. */
typealias ConsumerObserver = m7.a_2
