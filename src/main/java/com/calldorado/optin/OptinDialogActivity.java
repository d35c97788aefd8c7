/*
 * Shows the consent dialog on its own screen, passing the SHOULD_FINISH_FROM_DIALOG extra (false
 * when absent) to the listener, then logs that the dialog was shown.
 */
package com.calldorado.optin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.core.view.WindowCompat;

public class OptinDialogActivity extends Activity {

	public static final int RESULT_NONE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
		setContentView(2131558430);

		boolean finishActivity =
				getIntent().getBooleanExtra("SHOULD_FINISH_FROM_DIALOG", false);
		ThirdPartyConsentDialog.createConsentDialog(this, new OptinDialogActivity$1(this, finishActivity));

		OptinLogger.logStat(this, "optin_consent_dialog_update_shown_aftercall");

		Log.d("OptinDialogActivity", "onCreate()");
	}
}
