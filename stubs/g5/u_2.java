// Stand-in for Firebase's DataCollectionArbiter, under the renamed name the app uses
// (firebase-* is not served): the setting the app writes is kept in a SharedPreferences file of
// the crash reporter's; nothing else happens.
// a = the collection task was resolved, b = the setting comes from the manifest,
// c = the SharedPreferences, e = the task lock, f = the collection task (an i_2),
// h = the explicit setting (null until set), f() = isAutomaticDataCollectionEnabled.
package g5;

import android.content.Context;
import android.content.SharedPreferences;

import app.recipe.data.i_2;

public final class u_2 {

    private static final String PREFS_NAME = "crash_reporting";
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public boolean a;
    public boolean b;
    public final SharedPreferences c;
    public final Object e = new Object();
    public Object f = new i_2();
    public Boolean h;

    public u_2(Context context) {
        this.c = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (c.contains(KEY)) {
            this.h = c.getBoolean(KEY, true);
        }
    }

    /** isAutomaticDataCollectionEnabled: the explicit setting, else on. */
    public synchronized boolean f() {
        return h == null || h;
    }
}
