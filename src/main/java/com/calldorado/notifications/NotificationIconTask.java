/*
 * Turns the app's own launcher icon into a bitmap and hands it, with the stored notification id,
 * search, title, body and type, to CallReminderNotificationReceiver.showNotification along with
 * the receiver's channelId. The constructor only captures values, and run does all the work. If
 * the package manager cannot find this package, a 1x1 ARGB_8888 bitmap is passed instead, so the
 * notification is still shown.
 */
package com.calldorado.notifications;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.calldorado.search.Search;
import com.calldorado.util.ViewUtil;

public final class NotificationIconTask {
	public final CallReminderNotificationReceiver receiver;

	public final int notificationId;
	public final Search search;
	public final String title;
	public final String body;
	public final int notificationType;
	public final Context context;

	public NotificationIconTask(CallReminderNotificationReceiver receiver, int notificationId, Search search,
			String title, String body, int notificationType, Context context) {
		this.receiver = receiver;
		this.notificationId = notificationId;
		this.search = search;
		this.title = title;
		this.body = body;
		this.notificationType = notificationType;
		this.context = context;
	}

	/**
	 * Looks up the icon by this context's own package name. As a result, the catch branch only
	 * runs when that lookup throws NameNotFoundException.
	 */
	public final void run() {
		Bitmap RemoteIcon = null;
		Search iconUrl = this.search;
		Context context = this.context;

		CallReminderNotificationReceiver receiver = this.receiver;
		String pkgName = context.getPackageName();

		try {
			PackageManager pm = context.getPackageManager();
			// getApplicationIcon is the only call here declared to throw NameNotFoundException. If
			// it fails, showNotification in the try block is skipped and is called once from the
			// catch block instead.
			Drawable appIcon = pm.getApplicationIcon(pkgName);
			RemoteIcon = ViewUtil.drawableToBitmap(appIcon);
			CallReminderNotificationReceiver.showNotification(receiver, this.notificationId, RemoteIcon, iconUrl, this.title,
					this.body, receiver.channelId, this.notificationType, this.context);

		} catch (PackageManager.NameNotFoundException e) {
			// Fall back to a blank 1x1 icon when the app icon cannot be loaded
			RemoteIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
			String tmpTitle = this.title;
			String tmpBody = this.body;
			// Despite its name, this local holds the receiver's channel id string, which
			// showNotification expects in the same position as in the try branch.
			String tmpReceiver = receiver.channelId;
			int tmpNotificationType = this.notificationType;
			CallReminderNotificationReceiver.showNotification(receiver, this.notificationId, RemoteIcon, iconUrl, tmpTitle,
					tmpBody, tmpReceiver, tmpNotificationType, this.context);
			e.printStackTrace();
		}
	}
}
