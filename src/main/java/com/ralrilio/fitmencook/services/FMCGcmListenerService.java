/*
 * Turns each incoming GCM push message into something the user sees. Messages that the Facebook
 * NotificationsManager can show as a card go to that manager, with an intent for MainActivity.
 * Every other message becomes a system notification built from its "title" and "body" strings.
 * Tapping it opens MainActivity with the whole payload attached as the "push" extra.
 */
package com.ralrilio.fitmencook.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.util.Log;

import com.facebook.notifications.NotificationsManager;
import com.google.android.gms.gcm.GcmListenerService;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.main.MainActivity;

public class FMCGcmListenerService extends GcmListenerService {

    private static final String TAG = "GCM";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Card messages return here, so they never also produce the system notification below.
        if (NotificationsManager.canPresentCard(data)) {
            Log.d(TAG, "---In-app notification received---");
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            NotificationsManager.presentNotification(this, data, intent);
            return;
        }

        final Context context = getApplicationContext();

        Intent intentWithInformation = new Intent(context, MainActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("push", data);

        String title = data.getString("title");
        String message = data.getString("body");

        Log.d(TAG, "---Notification received---");
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Body: " + message);

        // A missing title or body shows as empty text. Request code 0 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent and refreshes its extras with this message's data.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title == null ? "" : title)
                .setContentText(message == null ? "" : message)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setContentIntent(PendingIntent.getActivity(context, 0, intentWithInformation, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A fixed id means each new message replaces the notification still showing instead of
        // adding another.
        final int notificationId = 123;
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
