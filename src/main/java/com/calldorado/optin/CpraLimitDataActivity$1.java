/*
 * Listens to the limit-use switch on CpraLimitDataActivity. Turning the switch on logs statistics
 * and opens a confirmation dialog. The dialog's two buttons and its key listener all share one
 * CpraLimitDataActivity$1$1, so the setting is only written once the dialog reports a choice.
 * Turning the switch off stores false straight away through setLimitUseEnabled.
 */
package com.calldorado.optin;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

class CpraLimitDataActivity$1 implements CompoundButton.OnCheckedChangeListener {
	public final CpraLimitDataActivity owner;

	public CpraLimitDataActivity$1(CpraLimitDataActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
		CpraLimitDataActivity activity = this.owner;
		if (isChecked) {
			// The "first" statistic is logged at most once, and only during the first-launch
			// session. cpra_limituse_toggled is set before logging, so later toggles skip this
			// block.
			if (activity.firstLaunch && !PreferencesManager.getInstance(activity).preferences.getBoolean("cpra_limituse_toggled", false)) {
				PreferencesManager.getInstance(activity).preferences
						.edit()
						.putBoolean("cpra_limituse_toggled", true).apply();

				OptinLogger.logStat(activity, "optin_cpra_limituse_toggled_first");
			}

			OptinLogger.logStat(activity, "optin_cpra_limituse_toggled");

			// The selection listener keeps a reference to this, which is how it reaches the owning
			// activity.
			CpraLimitDataActivity$1$1 listener =
					new CpraLimitDataActivity$1$1(this);

			final Dialog materialDialog =
					new Dialog(activity, R.style.FullHeightDialog);

			materialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			View customEditTextDialog = LayoutInflater.from(activity)
					.inflate(R.layout.dialog_edittext,
							null, false);

			materialDialog.setContentView(customEditTextDialog);
			// Outside taps are ignored so the dialog cannot be dismissed that way without an
			// answer reaching the selection listener.
			materialDialog.setCanceledOnTouchOutside(false);

			if (materialDialog.getWindow() != null) {
				// Width is the screen width minus Utils.get48DpInPixels(activity). For example, a
				// 1080 px screen and a result of 144 give 936 px, centred, with height fitted to
				// the content.
				materialDialog.getWindow()
						.setLayout(activity.getResources()
								.getDisplayMetrics().widthPixels - Utils
										.get48DpInPixels(activity),
								ViewGroup.LayoutParams.WRAP_CONTENT);
				materialDialog.getWindow().setGravity(Gravity.CENTER);

				materialDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
			}

			final Button positiveButton = materialDialog.findViewById(R.id.inci);
			positiveButton.setTransformationMethod(null);
			final Button negativeButton = materialDialog.findViewById(R.id.incm);
			negativeButton.setTransformationMethod(null);
			final TextView dialogHeader = materialDialog.findViewById(R.id.inch);
			final AppCompatImageView icon = materialDialog.findViewById(R.id.incus);
			Drawable drawable = icon.getDrawable();
			int color = activity.getResources().getColor(R.color.opt_in_theme_color);
			// Multiplying by 0xFF000000 zeroes the icon's RGB channels, and adding the theme
			// colour then paints every pixel in that colour while the original alpha is kept.
			LightingColorFilter filterSelectedRadioButton =
					new LightingColorFilter(Color.parseColor("#FF000000"), color);
			if (drawable != null) {
				drawable.setColorFilter(filterSelectedRadioButton);
			}
			icon.setImageDrawable(drawable);
			negativeButton.setVisibility(View.VISIBLE);

			dialogHeader.setText("By limiting use of sensitive data you are "
					+ "restricting some of the apps free services and content."
			);

			positiveButton.setText("Limit");
			dialogHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

			negativeButton.setText("Cancel");
			// Both buttons, and the key listener below, receive the same selection listener and
			// dialog.
			positiveButton.setOnClickListener(
					new DialogButtonClickListener(
							0, listener,
							materialDialog));
			negativeButton.setOnClickListener(
					new DialogButtonClickListener(
							1, listener,
							materialDialog));
			materialDialog.setOnKeyListener(
					new CpraLimitDataActivity$3(listener, materialDialog));
			materialDialog.show();

		} else {
			// Unchecking needs no confirmation, so the setting is stored as off right away.
			CpraLimitDataActivity.setLimitUseEnabled(activity, false);
		}
	}
}
