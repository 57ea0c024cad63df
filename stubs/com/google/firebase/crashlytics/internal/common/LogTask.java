// Stand-in for the task with which Crashlytics writes a log line (firebase-* is not served):
// nothing is recorded, so it keeps no log line and does nothing.
package com.google.firebase.crashlytics.internal.common;

public final class LogTask implements Runnable {

    public LogTask(CrashlyticsController controller, long elapsed, String message) {
    }

    @Override
    public void run() {
    }
}
