package com.google.android.gms.internal.measurement;

import registry.ProviderRegistry;

/** Holds the app's object graph once the application has built it. */
public final class k1_2 {

    public static ProviderRegistry z;

    private k1_2() {
    }
}
