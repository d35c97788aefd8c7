/*
 * Picasso callback for a contact photo load that finishes a pending call-reminder notification. On
 * success, it renders the helper's image view into a bitmap and shows the notification with that
 * bitmap and the notifier's id, texts, channel and type. On error, it runs the notifier instead.
 * Both paths do nothing when no notifier is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calldorado.notifications.CallReminderNotificationReceiver;
import com.calldorado.notifications.NotificationIconTask;
import com.squareup.picasso.Callback;

public final class PicassoCallback implements Callback {
	public final ContactPhotoTask owner;
	public PicassoCallback(ContactPhotoTask contactPhotoTask) {
		this.owner = contactPhotoTask;
	}

	@Override
	public final void onError(Exception e) {
		// Only calls the notifier's run() when a notifier is set.
		CallerImageHelper callerImageHelper = this.owner.owner;
		NotificationIconTask notificationIconTask = callerImageHelper.notifier;
		if (notificationIconTask != null) {
			notificationIconTask.run();
		}
	}

	@Override
	public final void onSuccess() {
		CallerImageHelper  callerImageHelper = this.owner.owner;
		NotificationIconTask notificationIconTask = callerImageHelper.notifier;
		if (notificationIconTask != null) {
			View view = callerImageHelper.imageView;
			CallReminderNotificationReceiver callReminderNotificationReceiver = notificationIconTask.receiver;
			// The layout params must hold positive pixel sizes. MATCH_PARENT or WRAP_CONTENT are
			// negative, and createBitmap would throw.
			Bitmap createBitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(createBitmap);
			// The view is laid out at that size before drawing, so it renders correctly even when
			// it was never attached to a window.
			view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
			view.draw(canvas);
			CallReminderNotificationReceiver.showNotification(callReminderNotificationReceiver, notificationIconTask.notificationId, createBitmap, notificationIconTask.search, notificationIconTask.title, notificationIconTask.body, notificationIconTask.receiver.channelId, notificationIconTask.notificationType, notificationIconTask.context);
		}
	}
}
