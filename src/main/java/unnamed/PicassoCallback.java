package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calldorado.notifications.CallReminderNotificationReceiver;
import com.calldorado.notifications.gYX;
import com.squareup.picasso.Callback;

public final class PicassoCallback implements Callback {
	public final ContactPhotoTask owner;
	public PicassoCallback(ContactPhotoTask contactPhotoTask) {
		this.owner = contactPhotoTask;
	}

	@Override
	public final void onError() {
		// Only calls the notifier's a() when a notifier is set.
		CallerImageHelper callerImageHelper = this.owner.owner;
		gYX notificationIconTask = callerImageHelper.notifier;
		if (notificationIconTask != null) {
			notificationIconTask.a();
		}
	}

	@Override
	public final void onSuccess() {
		CallerImageHelper  callerImageHelper = this.owner.owner;
		gYX notificationIconTask = callerImageHelper.notifier;
		if (notificationIconTask != null) {
			View view = callerImageHelper.imageView;
			CallReminderNotificationReceiver callReminderNotificationReceiver = notificationIconTask.g;
			int i = CallReminderNotificationReceiver.b;
			Bitmap createBitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(createBitmap);
			// Laid out here so the view draws at that size even when it is not attached.
			view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
			view.draw(canvas);
			CallReminderNotificationReceiver.a(callReminderNotificationReceiver, notificationIconTask.a, createBitmap, notificationIconTask.b, notificationIconTask.c, notificationIconTask.d, notificationIconTask.g.a, notificationIconTask.e, notificationIconTask.f);
		}
	}
}
