package com.google.android.gms.internal.measurement

import registry.ProviderRegistry

/** The app component under the name the tag recipes screen's graph uses. */
object ModuleRegistry {
    val recipesModule: ProviderRegistry
        get() = k1_2.z
}
