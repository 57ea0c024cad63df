// Stand-in for Crashlytics' log task (not served): nothing is recorded, so it keeps no log line
// and does nothing.
package crashcore;

import crashreport.CrashReporter;

public final class LogTask implements Runnable {

    public LogTask(CrashReporter.Controller controller, long elapsed, String message) {
    }

    @Override
    public void run() {
    }
}
