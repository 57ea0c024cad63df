// Stand-in for FirebaseCrashlytics (not served): it accepts log tasks and does nothing with them.
package crashreport;

public final class CrashReporter {

    public final Core core = new Core();

    public static final class Core {
        /** When the reporter started; log lines carry the time elapsed since. */
        public final long startTime = System.currentTimeMillis();
        public final Controller controller = new Controller();
    }

    public static final class Controller {
        public final Worker worker = new Worker();
    }

    public static final class Worker {
        /** Accepts the task; nothing is recorded or sent. */
        public void submit(Runnable task) {
        }
    }
}
