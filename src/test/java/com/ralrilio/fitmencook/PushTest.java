/*
 * Starts the push services directly through Robolectric's service controller, with the intents
 * their host would deliver. The results are read from the shadow notification manager or from the
 * application's queue of started services. receive wraps a data bundle in a receive intent for the
 * message listener. The first test checks the notification it posts under id 123 and the intent
 * that notification opens; the second checks that a token refresh starts the registration service.
 */
package com.ralrilio.fitmencook;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.services.FMCGcmListenerService;
import com.ralrilio.fitmencook.services.InstanceIdListenerService;
import com.ralrilio.fitmencook.services.RegistrationIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: the push services as their host hands them a message or a new token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The shadow exposes posted notifications by id, along with their count.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    private static void receive(Bundle data) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data);
        // create and then startCommand run the service's start path once with the message, with no
        // flags and start id 1.
        Robolectric.buildService(FMCGcmListenerService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessageShowsANotificationThatOpensTheMainScreen() {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("title", "New recipes");
        data.putString("body", "Five new breakfasts are in.");
        receive(data);

        Notification notification = notifications().getNotification(123);
        assertNotNull(notification);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("New recipes", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Five new breakfasts are in.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        // The accent color is resolved through ContextCompat, just as the notification's color is
        // compared against.
        assertEquals(ContextCompat.getColor(app, R.color.colorAccent), notification.color);
        // The saved intent is the one the notification's content PendingIntent wraps; it carries
        // the message's data under "push".
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Five new breakfasts are in.", open.getBundleExtra("push").getString("body"));

        // A message without texts still shows; a card message goes to the notifications manager.
        manager().cancelAll();
        receive(new Bundle());
        assertNotNull(notifications().getNotification(123));
        manager().cancelAll();
        Bundle card = new Bundle();
        card.putString("fb_push_card", "{}");
        receive(card);
        // A message carrying fb_push_card posts nothing through this manager, so the count stays
        // at zero.
        assertEquals(0, notifications().size());
    }

    @Test
    public void aTokenRefreshStartsTheRegistrationAgain() {
        Intent refresh = new Intent("com.google.android.gms.iid.InstanceID");
        Robolectric.buildService(InstanceIdListenerService.class, refresh).create().startCommand(0, 1);
        // The application records services started from it, so the refresh must have started one.
        Intent registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(registration);
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        // A non-null resolveService shows the registration service is declared, so the started
        // intent can reach it.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(registration, 0) != null);
    }
}
