package app.collection

/** A small-footprint set (ArraySet); the constructor argument is the initial capacity. */
typealias CompactSet<E> = androidx.collection.ArraySet<E>
