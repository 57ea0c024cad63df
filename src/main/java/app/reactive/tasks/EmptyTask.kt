package app.reactive.tasks

/** The Completable that completes at once (INSTANCE). */
typealias EmptyTask = reactive.CompletedCompletable
