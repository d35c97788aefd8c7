package com.calldorado.optin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the limit-use confirmation counts as cancel: the switch goes back off.
 */
class CpraLimitDataActivity$3 implements DialogInterface.OnKeyListener {
	public final CpraLimitDataActivity.OnDialogSelectionListener listener;
	public final Dialog dialog;

	public CpraLimitDataActivity$3(CpraLimitDataActivity.OnDialogSelectionListener listener, Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			listener.onDialogOptionSelected(CpraLimitDataActivity.OnDialogSelectionListener.State.CANCELLED);
			dialog.dismiss();
			return true;
		}
		return false;
	}
}
