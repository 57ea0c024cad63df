package androidx.lifecycle

/** LifecycleOwner under its renamed name. */
typealias s_2 = LifecycleOwner
