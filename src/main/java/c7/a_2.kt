package c7

/** The same class as app.di.MemoizedProvider. */
typealias a_2 = app.di.MemoizedProvider
