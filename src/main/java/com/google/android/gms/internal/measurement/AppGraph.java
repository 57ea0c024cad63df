package com.google.android.gms.internal.measurement;

import registry.ProviderRegistry;

/** Holds the app's object graph once the application has built it. */
public final class AppGraph {

    public static ProviderRegistry registry;

    private AppGraph() {
    }
}
