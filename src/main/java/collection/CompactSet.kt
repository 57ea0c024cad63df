package collection

/** A small memory-light set: androidx ArraySet under this name. */
typealias CompactSet<E> = androidx.collection.ArraySet<E>
