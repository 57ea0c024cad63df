package app.reactive.functions

/** Action under this name. */
typealias TaskAction = j7.a_2
