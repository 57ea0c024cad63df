// Stand-in for Firebase's CrashlyticsController (firebase-* is not served): its worker accepts
// log tasks and does nothing with them.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsController {

    public final Worker worker = new Worker();

    public static final class Worker {
        /** Accepts the task; nothing is recorded or sent. */
        public void submit(Runnable task) {
        }
    }
}
