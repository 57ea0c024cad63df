// Stand-in for Firebase's FirebaseCrashlytics (firebase-* is not served): it holds its core.
// Nothing is recorded or sent.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class FirebaseCrashlytics {

    public final CrashlyticsCore core;

    public FirebaseCrashlytics(CrashlyticsCore core) {
        this.core = core;
    }
}
