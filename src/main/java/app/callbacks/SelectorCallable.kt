package app.callbacks

/** The background loads chosen by kind (10: the tags of the language). */
typealias SelectorCallable = calls.CallableAction
