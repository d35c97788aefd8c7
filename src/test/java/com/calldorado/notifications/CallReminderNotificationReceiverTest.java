package com.calldorado.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import callid.name.announcer.QueryOnlyProvider;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The caller's photo is looked up in the background before the reminder is posted.
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return manager;
    }

    /** A phone book holding "Ann Berg" for any number, with a photo. */
    public static final class PhotoContactProvider extends QueryOnlyProvider {
        static byte[] photo;
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(projection.length == 1 ? new Object[]{photo} : new Object[]{7L, "Ann Berg"});
            return cursor;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theReminderShowsTheCallersContactPhoto() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF123456);
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        PhotoContactProvider.photo = png.toByteArray();
        Robolectric.setupContentProvider(PhotoContactProvider.class, "com.android.contacts");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the host starts the manifest's providers

        Notification notification = shadowOf(send("{\"phone\":\"+4512345678\",\"name\":\"Ann Berg\"}")).getNotification(7);

        Bitmap picture = ((BitmapDrawable) notification.getLargeIcon().loadDrawable(app)).getBitmap();
        assertEquals(0xFF123456, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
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
