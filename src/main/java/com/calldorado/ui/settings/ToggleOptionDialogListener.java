/*
 * Answers the "are you sure" dialog shown when one of four call-screen options is switched off,
 * where option picks which one: 1 missed, 2 completed, 3 no answer (dismissed), 4 unknown caller.
 * Yes keeps the option off and logs a stats event. If that leaves all four off, it shows
 * disabledView, turns the caller ID switch off and refreshes the caller ID state. No checks the
 * toggle again and re-enables the option in settingsList.
 */
package com.calldorado.ui.settings;

import android.app.Dialog;

import androidx.appcompat.widget.SwitchCompat;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.CustomizationUtil;

public final class ToggleOptionDialogListener implements CustomizationUtil.MaterialDialogListener {
    public final SettingsActivity activity;
    public final SwitchCompat toggle;
    /**
     * Values outside 1 to 4 change no option, but the yes path still runs the all-off check and
     * the no path still checks the toggle again.
     */
    public final int option;

    public ToggleOptionDialogListener(SettingsActivity settingsActivity, SwitchCompat switchCompat, int i) {
        this.activity = settingsActivity;
        this.toggle = switchCompat;
        this.option = i;
    }

    @Override
    public final void onButtonYes(Dialog dialog) {
        dialog.dismiss();
        SettingsActivity settingsActivity = this.activity;
        int i = this.option;
        if (i == 1) {
            CalldoradoStats.dispatchCDOEvent(settingsActivity, "settings_missedcall_areyousure_proceed_click");
            settingsActivity.settingsList.setMissedCallsEnabled(false);
        } else if (i == 2) {
            CalldoradoStats.dispatchCDOEvent(settingsActivity, "settings_completedcall_areyousure_proceed_click");
            settingsActivity.settingsList.setCompletedCallsEnabled(false);
        } else if (i == 3) {
            CalldoradoStats.dispatchCDOEvent(settingsActivity, "settings_noanswer_areyousure_proceed_click");
            settingsActivity.settingsList.setDismissedCallsEnabled(false);
        } else if (i == 4) {
            CalldoradoStats.dispatchCDOEvent(settingsActivity, "settings_unknowncaller_areyousure_proceed_click");
            settingsActivity.settingsList.setUnknownCallsEnabled(false);
        }
        // With every call option turned off, the feature as a whole is switched off
        if (!settingsActivity.settingsList.isMissedCallsEnabled() && !settingsActivity.settingsList.isCompletedCallsEnabled() && !settingsActivity.settingsList.isDismissedCallsEnabled() && !settingsActivity.settingsList.isUnknownCallsEnabled()) {
            // Example: with missed, completed and no-answer already off, confirming option 4 turns
            // unknown off too, so disabledView becomes visible (0 is View.VISIBLE) and the switch
            // is unchecked.
            settingsActivity.disabledView.setVisibility(0);
            settingsActivity.callerIdSwitch.setChecked(false);
            settingsActivity.updateCallerIdState();
        }
    }

    @Override
    public final void onButtonNo(Dialog dialog) {
        ALog aLog = ALog.INSTANCE;
        aLog.d("SettingsActivity", "callback yes on disable CDO = diable");
        dialog.dismiss();
        // Declining undoes the switch-off: the toggle is checked again and the matching setting is
        // re-enabled.
        this.toggle.setChecked(true);
        SettingsActivity settingsActivity = this.activity;
        int i = this.option;
        if (i == 1) {
            settingsActivity.settingsList.setMissedCallsEnabled(true);
        } else if (i == 2) {
            settingsActivity.settingsList.setCompletedCallsEnabled(true);
        } else if (i == 3) {
            settingsActivity.settingsList.setDismissedCallsEnabled(true);
        } else if (i == 4) {
            settingsActivity.settingsList.setUnknownCallsEnabled(true);
        }
    }
}
