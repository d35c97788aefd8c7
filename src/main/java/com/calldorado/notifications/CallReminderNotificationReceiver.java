package com.calldorado.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.search.Search;
import com.calldorado.util.CustomizationUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CallerImageHelper;

/**
 * Posts the call reminder that the after-call screen scheduled with an alarm
 * ("com.calldorado.android.intent.NOTIFICATION_SHOW"): the caller's name or number, with the
 * caller's contact photo, else the app's icon, as the picture.
 */
public final class CallReminderNotificationReceiver extends BroadcastReceiver {
    public final String channelId = "cdo_call_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.calldorado.android.intent.NOTIFICATION_SHOW".equals(intent.getAction())) {
            return;
        }
        Search search;
        try {
            search = Search.fromJson(new JSONObject(intent.getStringExtra("search")));
        } catch (JSONException | NullPointerException e) {
            ALog.INSTANCE.e("CallReminderNotificationReceiver", "no search in the reminder: " + e.getMessage());
            return;
        }
        String number = search.getPhoneNumber();
        String title = TextUtils.isEmpty(search.getName()) ? number : search.getName();
        NotificationIconTask task = new NotificationIconTask(this, intent.getIntExtra("notificationId", 0), search, title, number,
                intent.getIntExtra("screen_type", 0), context);
        if (search.isSpam()) {
            task.run();
            return;
        }
        // The caller's contact photo becomes the picture once loaded; without one the task posts
        // the reminder with the app icon.
        CallerImageHelper helper = new CallerImageHelper(context);
        int size = CustomizationUtil.dpToPx(context, 65);
        helper.imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        helper.notifier = task;
        helper.createView(search, false, 0);
    }

    /**
     * Tapping the reminder opens the app.
     */
    public static void showNotification(CallReminderNotificationReceiver receiver, int notificationId, Bitmap icon,
                                        Search search, String title, String body, String channelId,
                                        int notificationType, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "Call reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(notificationId, builder.build());
    }
}
