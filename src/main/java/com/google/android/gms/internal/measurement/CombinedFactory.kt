package com.google.android.gms.internal.measurement

/** The kind-switched provider under the name the tag recipes screen's graph uses. */
typealias CombinedFactory = j1_2
