package app.reactive.tasks

/** The Completable switch class under this name (0: a list in sequence, 2: an action). */
typealias ItemTask = reactive.SourceCompletable
