package tasks

/**
 * A Completable made from a CompletableOnSubscribe under the name the recipe screen uses: the
 * Completable switch class reactive.SourceCompletable, kind 1 (Completable.create).
 */
typealias CallableSource = reactive.SourceCompletable
