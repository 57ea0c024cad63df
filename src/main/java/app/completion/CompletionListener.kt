package app.completion

/** The emitter a shopping-item removal completes (DispatchRunnable op 5). */
typealias CompletionListener = io.reactivex.rxjava3.core.CompletableEmitter
