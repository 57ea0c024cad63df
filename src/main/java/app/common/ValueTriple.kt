package app.common

/** Three values carried together (first, second, third): kotlin's Triple under this name. */
typealias ValueTriple = Triple<Any?, Any?, Any?>
