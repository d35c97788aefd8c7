/*
 * Applies the answer from the limit-use confirmation dialog. CANCELLED (ordinal 0) unchecks the
 * switch and stores the setting as off, while ENABLED (ordinal 1) stores it as on.
 */
package com.calldorado.optin;

import androidx.appcompat.widget.SwitchCompat;

class CpraLimitDataActivity$1$1 implements CpraLimitDataActivity.OnDialogSelectionListener {

	public final CpraLimitDataActivity$1 listener;

	public CpraLimitDataActivity$1$1(CpraLimitDataActivity$1 listener) {
		this.listener = listener;
	}

	public final void onDialogOptionSelected(CpraLimitDataActivity.OnDialogSelectionListener.State state) {
		CpraLimitDataActivity activity = this.listener.owner;
		int i = state.ordinal();
		switch (i) {
			case 0:
				((SwitchCompat) activity.findViewById(R.id.includingz)).setChecked(false);
				CpraLimitDataActivity.setLimitUseEnabled(activity, false);
				break;
			case 1:
				CpraLimitDataActivity.setLimitUseEnabled(activity, true);
				break;
		}
	}
}
