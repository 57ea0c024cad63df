// Stand-in for Crashlytics' log task (not served): it carries one log line and does nothing.
package crashcore;

import crashreport.CrashReporter;

public final class LogTask implements Runnable {

    public final CrashReporter.Controller controller;
    public final long elapsed;
    public final String message;

    public LogTask(CrashReporter.Controller controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
