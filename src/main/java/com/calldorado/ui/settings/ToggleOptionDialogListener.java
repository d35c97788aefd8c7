package com.calldorado.ui.settings;

import android.app.Dialog;

import androidx.appcompat.widget.SwitchCompat;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.CustomizationUtil;

/**
 * Confirms or reverts switching off one call option: 1 missed call, 2 completed call, 3 no answer,
 * 4 unknown caller. Other values change no option.
 */
public final class ToggleOptionDialogListener implements CustomizationUtil.MaterialDialogListener {
    public final SettingsActivity activity;
    public final SwitchCompat toggle;
    public final int option;

    public ToggleOptionDialogListener(SettingsActivity settingsActivity, SwitchCompat switchCompat, int i) {
        this.activity = settingsActivity;
        this.toggle = switchCompat;
        this.option = i;
    }

    @Override
    public final void onPositiveButtonClicked(Dialog dialog) {
        // The positive button confirms turning the option off; a stats event is sent before the
        // option is saved as disabled.
        dialog.dismiss();
        SettingsActivity settingsActivity = this.activity;
        int i = this.option;
        if (i == 1) {
            CalldoradoStats.dispatchCDOEvent(settingsActivity, "settings_missedcall_areyousure_proceed_click");
            settingsActivity.settingsPage.setMissedCallEnabled(false);
        } else if (i == 2) {
            CalldoradoStats.dispatchCDOEvent(settingsActivity, "settings_completedcall_areyousure_proceed_click");
            settingsActivity.settingsPage.setCompletedCallEnabled(false);
        } else if (i == 3) {
            CalldoradoStats.dispatchCDOEvent(settingsActivity, "settings_noanswer_areyousure_proceed_click");
            settingsActivity.settingsPage.setNoAnswerEnabled(false);
        } else if (i == 4) {
            CalldoradoStats.dispatchCDOEvent(settingsActivity, "settings_unknowncaller_areyousure_proceed_click");
            settingsActivity.settingsPage.setUnknownCallerEnabled(false);
        }
        // With every call option turned off, the feature as a whole is switched off
        if (!settingsActivity.settingsPage.isMissedCallEnabled() && !settingsActivity.settingsPage.isCompletedCallEnabled() && !settingsActivity.settingsPage.isNoAnswerEnabled() && !settingsActivity.settingsPage.isUnknownCallerEnabled()) {
            settingsActivity.disabledView.setVisibility(0);
            settingsActivity.enableSwitch.setChecked(false);
            settingsActivity.updateCallerIdState();
        }
    }

    @Override
    public final void onNegativeButtonClicked(Dialog dialog) {
        ALog aLog = ALog.INSTANCE;
        aLog.d("SettingsActivity", "callback yes on disable CDO = diable");
        dialog.dismiss();
        // Cancelling undoes the switch flip: the toggle goes back on and the option is saved as
        // enabled again, with no stats event.
        this.toggle.setChecked(true);
        SettingsActivity settingsActivity = this.activity;
        int i = this.option;
        if (i == 1) {
            settingsActivity.settingsPage.setMissedCallEnabled(true);
        } else if (i == 2) {
            settingsActivity.settingsPage.setCompletedCallEnabled(true);
        } else if (i == 3) {
            settingsActivity.settingsPage.setNoAnswerEnabled(true);
        } else if (i == 4) {
            settingsActivity.settingsPage.setUnknownCallerEnabled(true);
        }
    }
}
