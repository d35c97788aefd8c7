/*
 * Handles the confirm dialog shown for one call-type switch on the settings screen. Call types 1
 * to 4 map to missed, completed, no-answer and unknown calls. No sends the matching proceed stat
 * and passes the disable on to the activity. Yes turns the switch and its stored setting back on.
 */
package com.calldorado.ui.settings;

import android.app.Dialog;

import androidx.appcompat.widget.SwitchCompat;

import com.pelririx.android.stats.CalldoradoStats;
import com.calldorado.util.CustomizationUtil;

public final class CallTypeDialogListener implements CustomizationUtil.MaterialDialogListener {
    public final String number;
    public final SwitchCompat switchView;
    public final SettingsActivity activity;
    public final int callType;

    public CallTypeDialogListener(SettingsActivity activity, SwitchCompat pSwitchView,
                                  int pCallType, String pNumber) {
        this.activity = activity;
        switchView = pSwitchView;
        callType = pCallType;
        number = pNumber;
    }

    @Override
    public final void onButtonNo(Dialog dialog) {
        // A callType outside 1 to 4 skips the stat, but the dialog is still dismissed and the
        // disable still runs.
        switch (callType) {
            case 1:
                CalldoradoStats.dispatchCDOEvent(activity, "settings_missedcall_proceed_click");
                break;
            case 2:
                CalldoradoStats.dispatchCDOEvent(activity, "settings_completedcall_proceed_click");
                break;
            case 3:
                CalldoradoStats.dispatchCDOEvent(activity, "settings_noanswer_proceed_click");
                break;
            case 4:
                CalldoradoStats.dispatchCDOEvent(activity, "settings_unknowncaller_proceed_click");
                break;
        }
        dialog.dismiss();
        // Passes false as the second argument, whereas SettingsCheckedChangeListener passes true
        // when the user first turns a call type off.
        activity.disableCallType(number, false, switchView, callType);
    }

    @Override
    public final void onButtonYes(Dialog dialog) {
        dialog.dismiss();
        // The switch is re-checked before the setting is stored. For a callType outside 1 to 4,
        // only the switch changes.
        switchView.setChecked(true);
        switch (callType) {
            case 1:
                activity.settingsList.setMissedCallsEnabled(true);
                break;
            case 2:
                activity.settingsList.setCompletedCallsEnabled(true);
                break;
            case 3:
                activity.settingsList.setDismissedCallsEnabled(true);
                break;
            case 4:
                activity.settingsList.setUnknownCallsEnabled(true);
                break;
        }
    }
}
