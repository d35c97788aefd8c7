package com.calldorado.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallReminderNotificationReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationManager send(String search) {
        Intent intent = new Intent("com.calldorado.android.intent.NOTIFICATION_SHOW").setPackage(app.getPackageName());
        intent.putExtra("notificationId", 7);
        intent.putExtra("screen_type", 2);
        if (search != null) {
            intent.putExtra("search", search);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void scheduledReminderPostsTheCallersNameAndNumber() {
        NotificationManager manager = send("{\"phone\":\"+4512345678\",\"name\":\"Ann Berg\"}");

        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Ann Berg", shadowOf(notification).getContentTitle());
        assertEquals("+4512345678", shadowOf(notification).getContentText());
        assertEquals("cdo_call_reminder", notification.getChannelId());
    }

    @Test
    public void unknownCallerIsTitledByNumberAndAReminderWithoutCallerPostsNothing() {
        NotificationManager manager = send("{\"phone\":\"+4598765432\"}");
        assertEquals("+4598765432", shadowOf(shadowOf(manager).getNotification(7)).getContentTitle());

        manager.cancelAll();
        assertTrue(shadowOf(send(null)).getAllNotifications().isEmpty());
    }
}
