// Stand-in for Firebase's FirebaseApp (firebase-* is not served). As in the real library,
// FirebaseInitProvider makes the default app from the application context before
// Application.onCreate. The only component is Crashlytics, which accepts its settings and log
// lines and reports nothing. Where the system created no init provider (a test host that
// installs no providers), the default app is made from the process's application.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {

    /** The app's components by type. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public Object get(Class<?> type) {
            return components.get(type);
        }
    }

    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    public final Components components = new Components();

    private FirebaseApp(Context context) {
        components.components.put(FirebaseCrashlytics.class,
                new FirebaseCrashlytics(new CrashlyticsCore(new DataCollectionArbiter(context))));
    }

    /** Makes the default app (once) from the application context. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                defaultApp = new FirebaseApp(context.getApplicationContext());
            }
            return defaultApp;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context application = currentApplication();
                if (application == null) {
                    throw new IllegalStateException("No default app yet, and no application to make one from");
                }
                defaultApp = new FirebaseApp(application);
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

    /** The default app is never deleted here. */
    public void checkNotDeleted() {
    }
}
