package tasks

/**
 * A Completable made from a CompletableOnSubscribe under the name the recipe screen uses: the
 * Completable switch class n7.c_2, kind 1 (Completable.create).
 */
typealias CallableSource = n7.c_2
