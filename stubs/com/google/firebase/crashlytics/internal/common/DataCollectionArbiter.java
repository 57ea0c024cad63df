// Stand-in for Firebase's DataCollectionArbiter (firebase-* is not served): the setting the app
// writes is kept in a SharedPreferences file of the crash reporter's; nothing else happens.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionArbiter {

    private static final String PREFS_NAME = "crash_reporting";
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    /** The collection task was resolved. */
    public boolean taskResolved;
    /** The setting comes from the manifest. */
    public boolean setInManifest;
    public final SharedPreferences sharedPreferences;
    public final Object taskLock = new Object();
    public TaskCompletionSource dataCollectionEnabledTask = new TaskCompletionSource();
    /** The explicit setting (null until set). */
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(KEY)) {
            this.crashlyticsDataCollectionEnabled = sharedPreferences.getBoolean(KEY, true);
        }
    }

    /** The explicit setting, else on. */
    public synchronized boolean isAutomaticDataCollectionEnabled() {
        return crashlyticsDataCollectionEnabled == null || crashlyticsDataCollectionEnabled;
    }
}
