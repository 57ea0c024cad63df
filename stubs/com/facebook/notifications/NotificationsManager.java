// Stand-in for com.facebook.notifications.NotificationsManager (Facebook in-app notifications, not
// served): only a message carrying a Facebook card payload counts as a card, and presenting one does
// nothing.
package com.facebook.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class NotificationsManager {

    private NotificationsManager() {
    }

    public static boolean canPresentCard(Bundle payload) {
        return payload != null && payload.containsKey("fb_push_card");
    }

    public static void presentNotification(Context context, Bundle payload, Intent intent) {
    }
}
