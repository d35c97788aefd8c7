/*
 * Builds the round caller picture for a call screen. createView first sets the border width from
 * the call state. It then takes the number, label and spam flag from a search result, or from the
 * stored phone state when there is none. Next it colours the fill and border, and finally it
 * either shows a fixed spam image or starts ContactPhotoTask for the number. The number, label and
 * spam flag live in fields, so each createView call overwrites what the previous one left.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.search.Search;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.views.CircleImageView;
import com.calldorado.util.CustomizationUtil;

public final class CallerImageHelper {

	public final Context context;
	public final CircleImageView imageView;
	public final ColorCustomization colors;
	/**
	 * Last state passed to createView; createImageBasedOnState writes it while holding this
	 * instance's lock.
	 */
	public int callState;
	public final int borderWidthLarge;
	public final int borderWidthMedium;
	public final int borderWidthDefault;
	public final int borderWidthSmall;
	public final int borderWidthMinimal;
	public String label = "";
	public String phoneNumber = "";
	public boolean isSpam = false;
	public com.calldorado.notifications.NotificationIconTask notifier;

	public CallerImageHelper(Context context) {
		this.context = context;
		imageView = new CircleImageView(context);
		colors = CalldoradoApplication.getInstance(context).getColorCustomization();

		// Widths are converted once through CustomizationUtil.dpToPx: large, medium and default
		// from 2dp, small and minimal from 1dp.
		borderWidthLarge = CustomizationUtil.dpToPx(context, 2);
		borderWidthMedium = CustomizationUtil.dpToPx(context, 2);
		borderWidthDefault = CustomizationUtil.dpToPx(context, 2);
		borderWidthSmall = CustomizationUtil.dpToPx(context, 1);
		borderWidthMinimal = CustomizationUtil.dpToPx(context, 1);

	}

	/**
	 * overridingSpam forces the spam look even when the search result is not spam; callState
	 * affects only the border width.
	 */
	public final void createView(Search search, boolean overridingSpam, int callState) {
		createImageBasedOnState(callState);
		if (search == null) {
			// With no search result, the number comes from the stored "phoneNumber" preference, or
			// the localized private-number text when that is empty; the label is always the
			// private-number text.
			if (TextUtils.isEmpty(CalldoradoApplication.getInstance(context).getPhoneStateData().preferences.getString("phoneNumber", ""))) {
				phoneNumber = LocaleStrings.getLocalizedStrings(context).privateNumber;
			} else {
				phoneNumber = CalldoradoApplication.getInstance(context).getPhoneStateData().preferences.getString("phoneNumber", "");
			}
			label = LocaleStrings.getLocalizedStrings(context).privateNumber;
			isSpam = false;
		} else {
			phoneNumber = search.getPhoneNumber();
			isSpam = search.isSpam() || overridingSpam;
			if (TextUtils.isEmpty(phoneNumber)) {
				// Falls back to the alternative number when the primary one is null or empty.
				phoneNumber = search.getAlternativeNumber();
			}
			label = search.getName();
		}

		// Solid mode fills with the spam-dependent background colour. Otherwise the fill is the
		// accent colour at alpha 25 of 255, about 10% opacity, and the border carries the
		// spam-dependent colour.
		if (CalldoradoApplication.getInstance(context).configs.getClientConfig().isSolidCallerImage()) {
			imageView.setFillColor(colors.getBackgroundColor(isSpam));
			// isSpam is cleared when search is null, so it never carries the value from an
			// earlier call. Checking overridingSpam here still applies
			// the override.
			if (isSpam || overridingSpam) {
				imageView.setBorderColor(colors.getBackgroundColor(true));
			} else {
				int color2 = colors.getBorderColor();
				imageView.setBorderColor(color2);
			}
		} else {
			int alpha = 25;
			int blended = ColorUtils.setAlphaComponent(colors.getAccentColor(context), alpha);
			imageView.setFillColor(blended);
			imageView.setBorderColor(colors.getBackgroundColor(isSpam));
		}

		// getString with a default of "" replaces a null number before it reaches ContactPhotoTask
		// below.
		if (phoneNumber == null) phoneNumber = CalldoradoApplication.getInstance(context).getPhoneStateData().preferences.getString("phoneNumber", "");

		imageView.setVisibility(View.VISIBLE);
		if (isSpam || overridingSpam ) {
			ALog.INSTANCE.d("gkg", "createSpamView");
			View spamView = imageView;
			// Spam view: a transparent (colour 0) rounded rectangle with a 33dp corner radius goes
			// behind the circle. The border is set to 5 directly, not through dpToPx like the
			// widths above.
			int radius = CustomizationUtil.dpToPx(context, 33);
			GradientDrawable background = new GradientDrawable();
			background.setShape(GradientDrawable.RECTANGLE);
			background.setCornerRadius(radius);
			background.setColor(0);
			spamView.setBackground(background);
			imageView.setBorderOverlay(true);
			imageView.setBorderWidth(5);
			imageView.setImageResource(2131231165);
		} else {
			// Non-spam numbers start a photo lookup task that receives this helper, the context
			// and the resolved number.
			new ContactPhotoTask(this, context, phoneNumber).execute();
		}
	}

	/**
	 * Maps call state to border width: 0 default, 1 small, 3 and 6 medium, 4 large, 5 minimal. Any
	 * other value, such as 2, leaves the width from the previous call.
	 */
	private synchronized void createImageBasedOnState(int callState) {
		synchronized (CallerImageHelper.this){
			ALog.INSTANCE.d("gkg","createView: "+callState+", "+this.phoneNumber+", "+this.label);
			this.callState = callState;

			switch (this.callState) {
				case 0:
					imageView.setBorderWidth(borderWidthDefault);
					break;
				case 1:
					imageView.setBorderWidth(borderWidthSmall);
					break;
				case 3:
					imageView.setBorderWidth(borderWidthMedium);
					break;
				case 5:
					imageView.setBorderWidth(borderWidthMinimal);
					break;
				case 4:
					imageView.setBorderWidth(borderWidthLarge);
					break;
				case 6:
					imageView.setBorderWidth(borderWidthMedium);
					break;
			}
		}

	}

}
