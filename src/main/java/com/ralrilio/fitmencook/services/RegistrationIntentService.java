package com.ralrilio.fitmencook.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Started by InstanceIdListenerService when the Instance ID token changes, to run the push
 * registration again. The registration itself belongs to the push library, so this service only
 * records the request and stops.
 */
public class RegistrationIntentService extends Service {

    private static final String TAG = "RegIntentService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Registration requested");
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
