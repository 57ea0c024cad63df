package tasks

/** The Completable switch class under this name (kind 1: a removal task). */
typealias ItemTask = reactive.SourceCompletable
