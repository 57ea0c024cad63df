package observers

/** The end observer of a Single (kind, onSuccess, onError): the same class as m7.a_2. */
typealias CallbackObserver = m7.a_2
