package app.reactive.functions

/** Action under this name. */
typealias TaskAction = io.reactivex.rxjava3.functions.Action
