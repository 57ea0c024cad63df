package n7

/** CompletableEmitter under its renamed name. */
typealias d_2 = io.reactivex.rxjava3.core.CompletableEmitter
