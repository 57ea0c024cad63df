package com.ralrilio.fitmencook.services;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * This class is executed when an Instance ID token is created or updated
 */
public class InstanceIdListenerService extends InstanceIDListenerService {

    private static final String TAG = "InstanceIdListener";

    /**
     * Called if InstanceID token is updated. Starts the registration service again.
     */
    @Override
    public void onTokenRefresh() {
        Log.d(TAG, "Token refreshed");

        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
