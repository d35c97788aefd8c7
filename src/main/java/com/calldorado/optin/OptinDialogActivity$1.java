package com.calldorado.optin;

import android.util.Log;

/**
 * Listener for the consent dialog shown by OptinDialogActivity. The activity closes with the
 * dialog when it was started with SHOULD_FINISH_FROM_DIALOG.
 */
class OptinDialogActivity$1 implements ThirdPartyConsentDialog.ThirdPartyUpdateListener {
	public final OptinDialogActivity activity;
	public final boolean finishActivity;

	public OptinDialogActivity$1(OptinDialogActivity activity, boolean finishActivity) {
		this.activity = activity;
		this.finishActivity = finishActivity;
	}

	@Override
	public final void onConsent() {
		Log.d("OptinDialogActivity", "onConsent: finish = " + finishActivity);
		if (finishActivity) {
			activity.finish();
		}
	}

	@Override
	public final void onDismiss() {
		Log.d("OptinDialogActivity", "onDismiss: finish = " + finishActivity);
		if (finishActivity) {
			activity.finish();
		}
	}
}
