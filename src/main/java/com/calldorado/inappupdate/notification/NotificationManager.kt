/*
 * Builds and posts one high-importance notification on a fixed channel, with a tap action that is
 * resolved at runtime from the app's manifest meta-data. The class is a process-wide singleton
 * reached through the companion's getInstance, which throws until instance has been assigned, so
 * it must be set before any caller asks for it. showNotification registers the channel, builds the
 * notification from the app's own icon and string resources, and posts it under a fixed id.
 */
package com.calldorado.inappupdate.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import callid.name.announcer.CNAApplication

class NotificationManager(
    val context: CNAApplication,
    val notificationCompat: NotificationManagerCompat,
    val notificationManager: android.app.NotificationManager,
) {
    companion object {
        @Volatile @JvmField var instance: NotificationManager? = null
        /**
         * Never creates an instance: under the companion's lock it returns the assigned one or
         * throws.
         */
        fun getInstance() = synchronized(this) {
            instance ?: run {
                throw Exception("WorkerScheduler not initialized yet")
            }
        }
    }

    fun showNotification() {
        val channel = NotificationChannel(
            "1001",
            context.getString(2132017908),
            android.app.NotificationManager.IMPORTANCE_HIGH
        )
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setShowBadge(true)
        // Safe to call on every show, because Android does not duplicate a channel whose id
        // already exists, though it keeps that channel's first importance.
        notificationManager.createNotificationChannel(channel)

        // The application's own icon resource serves as the small icon.
        val icon = context.packageManager.getApplicationInfo(context.packageName, 0).icon
        val builder = NotificationCompat.Builder(context, "1001")
        builder.setSmallIcon(icon)
        builder.setAutoCancel(true)
        builder.setContentTitle(context.getString(2132017908))
        builder.setContentText(context.getString(2132017911))

        // The activity opened from the notification is configured through the app's manifest meta-data
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // Stays null when the meta-data key is absent or the class cannot be loaded, and the
        // notification then has no tap action.
        var contentIntent: PendingIntent? = null
        val activityName = metaData?.getString("com.calldorado.inappupdate.notification_activity", null)
        if (activityName != null) {
            val activityClass = try {
                context.classLoader.loadClass(activityName)
            } catch (e: Exception) {
                null
            }
            if (activityClass != null) {
                val intent = Intent(context, activityClass)
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK makes the tap start that task afresh.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                Log.d("NotificationManager", "Intent to launch $intent action: ${intent.action}")
                // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one
                // PendingIntent and replace its contents.
                contentIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }
        builder.setContentIntent(contentIntent)
        // 1 is NotificationCompat.PRIORITY_HIGH, which matches the channel importance on versions
        // that have no channels.
        builder.setPriority(1)
        // Because the id is fixed, each new post replaces the previous notification.
        notificationCompat.notify(1001, builder.build())
    }
}
