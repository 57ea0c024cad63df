// Stand-in for Firebase's FirebaseApp, under the renamed name the app uses (firebase-* is not
// served). As in the real library, FirebaseInitProvider makes the default app from the
// application context before Application.onCreate. b = getInstance, a = checkNotDeleted,
// d = the component container (d.a(type) = get). The only component is Crashlytics, which
// accepts its settings and reports nothing. Where the system created no init provider (a test
// host that installs no providers), the default app is made from the process's application.
package V4;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {

    /** The app's components by type. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        /** get */
        public Object a(Class<?> type) {
            return components.get(type);
        }
    }

    private static final Object LOCK = new Object();
    private static g_2 defaultApp;

    public final Components d = new Components();

    private g_2(Context context) {
        d.components.put(c5.c_2.class, new c5.c_2(new g5.r_2(new g5.u_2(context))));
    }

    /** Makes the default app (once) from the application context. */
    public static g_2 initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                defaultApp = new g_2(context.getApplicationContext());
            }
            return defaultApp;
        }
    }

    /** getInstance */
    public static g_2 b() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context application = currentApplication();
                if (application == null) {
                    throw new IllegalStateException("No default app yet, and no application to make one from");
                }
                defaultApp = new g_2(application);
            }
            return defaultApp;
        }
    }

    /** The process's application (ActivityThread.currentApplication), or null if there is none. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** checkNotDeleted: the default app is never deleted here. */
    public void a() {
    }
}
