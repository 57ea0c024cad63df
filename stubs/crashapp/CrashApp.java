// Stand-in for FirebaseApp as the recipe screen reaches it (crash reporting is not served).
package crashapp;

import crashreport.CrashReporter;

/** The one app instance; its components hand out the crash reporter. */
public final class CrashApp {

    private static final CrashApp INSTANCE = new CrashApp();

    public final Components components = new Components();

    private CrashApp() {
    }

    public static CrashApp getInstance() {
        return INSTANCE;
    }

    /** The stand-in app is never deleted, so this always passes. */
    public void checkNotDeleted() {
    }

    public static final class Components {
        private final CrashReporter crashReporter = new CrashReporter();

        /** The component of the given type: the crash reporter, or null for any other type. */
        public Object get(Class<?> type) {
            return type == CrashReporter.class ? crashReporter : null;
        }
    }
}
