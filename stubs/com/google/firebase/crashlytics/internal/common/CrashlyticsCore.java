// Stand-in for Firebase's CrashlyticsCore (firebase-* is not served): it holds the
// data-collection arbiter, the time it started and its controller.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsCore {

    public final DataCollectionArbiter dataCollectionArbiter;

    /** When the core started; log lines carry the time elapsed since. */
    public final long startTime = System.currentTimeMillis();

    public final CrashlyticsController controller = new CrashlyticsController();

    public CrashlyticsCore(DataCollectionArbiter arbiter) {
        this.dataCollectionArbiter = arbiter;
    }
}
