package com.calldorado.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.calldorado.search.Search;

/**
 * The call-reminder notification's id and whether one may be shown.
 */
public final class NotificationUtil {
    private NotificationUtil() {
    }

    /** One id per screen type and after-call time, so a reminder for the same screen replaces itself. */
    public static int getNotificationId(Context context, int screenType, String aftercallTime) {
        return (screenType + ";" + aftercallTime).hashCode() & 0x7fffffff;
    }

    /** Reminders need notifications to be allowed for the app. */
    public static boolean shouldShowNotification(Context context, Search search, int screenType) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
