/*
 * One checked-change listener is shared by the settings switches, and its index picks the switch:
 * 0 is caller ID, 1 to 4 are the missed, completed, dismissed and unknown call types, and any
 * other value is dark mode. Call-type changes are stored in the activity's settingsList and are
 * refused when a flag blocks that setting. A dark mode change is saved to preferences, the
 * settings list and the communication config, then broadcast, and finally the screen is re-themed.
 */
package com.calldorado.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.Calldorado;
import com.calldorado.configs.CommunicationConfig;

import java.util.ArrayList;

import unnamed.SettingModel;
import unnamed.SettingType;
import unnamed.SettingsHandler;
import unnamed.SettingsList;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final SettingsActivity activity;

    public SettingsCheckedChangeListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (index) {
            case 0:
                // Only a change made while the user is pressing the switch counts, so checked
                // states set from code at other times are ignored.
                if (activity.callerIdSwitch.isPressed()) {
                    // Turning caller ID off does nothing here beyond refreshing the switches.
                    // Turning it on is refused while the missed-calls flag is set: the switch
                    // reverts and the blocked dialog shows that flag.
                    if (isChecked) {
                        if (activity.settingsList.isMissedCallsFlagSet()) {
                            activity.callerIdSwitch.setChecked(false);
                            activity.showSettingBlockedDialog(new SettingType("MissedCalls"),
                                    activity.settingsList.getMissedCallsFlag());
                        } else {
                            activity.enableCallerId();
                        }
                    }
                    activity.refreshSwitches();
                }
                break;
            case 1:
                if (activity.missedCallsSwitch.isPressed()) {
                    // A set flag blocks the change. The switch is forced back off, the blocked
                    // dialog is shown, and nothing is stored or marked as changed.
                    if (activity.settingsList.isMissedCallsFlagSet()) {
                        activity.missedCallsSwitch.setChecked(false);
                        activity.showSettingBlockedDialog(new SettingType("MissedCalls"),
                                activity.settingsList.getMissedCallsFlag());
                        break;
                    }
                    // The new value is stored before disableCallType runs, so the setting is
                    // already off when the activity handles the disable.
                    activity.settingsList.setMissedCallsEnabled(isChecked);
                    activity.settingsChanged = true;
                    if (!isChecked) {
                        // Only turning the switch off calls disableCallType, passing true and call
                        // type 1. Turning it on needs no further step.
                        activity.disableCallType(activity.missedCallsTitle.getText().toString(), true, activity.missedCallsSwitch, 1);
                    }
                    activity.refreshSwitches();
                }
                break;
            case 2:
                if (activity.completedCallsSwitch.isPressed()) {
                    // Same pattern as missed calls, using the completed-calls flag and call type
                    // 2.
                    if (activity.settingsList.isCompletedCallsFlagSet()) {
                        activity.completedCallsSwitch.setChecked(false);
                        activity.showSettingBlockedDialog(new SettingType("CompletedCalls"),
                                activity.settingsList.getCompletedCallsFlag());
                        break;
                    }

                    activity.settingsList.setCompletedCallsEnabled(isChecked);
                    activity.settingsChanged = true;
                    if (!isChecked) {
                        activity.disableCallType(activity.completedCallsTitle.getText().toString(), true, activity.completedCallsSwitch, 2);
                    }
                    activity.refreshSwitches();
                }
                break;
            case 3:
                if (activity.dismissedCallsSwitch.isPressed()) {
                    // Same pattern, using the dismissed-calls flag and call type 3.
                    if (activity.settingsList.isDismissedCallsFlagSet()) {
                        activity.dismissedCallsSwitch.setChecked(false);
                        activity.showSettingBlockedDialog(new SettingType("DismissedCalls"),
                                activity.settingsList.getDismissedCallsFlag());
                        break;
                    }

                    activity.settingsList.setDismissedCallsEnabled(isChecked);
                    activity.settingsChanged = true;
                    if (!isChecked) {
                        activity.disableCallType(activity.dismissedCallsTitle.getText().toString(), true, activity.dismissedCallsSwitch, 3);
                    }
                }
                break;
            case 4:
                if (activity.unknownCallsSwitch.isPressed()) {
                    // Same pattern, using the unknown-calls flag and call type 4.
                    if (activity.settingsList.isUnknownCallsFlagSet()) {
                        activity.unknownCallsSwitch.setChecked(false);
                        activity.showSettingBlockedDialog(new SettingType("UnknownCalls"),
                                activity.settingsList.getUnknownCallsFlag());
                        break;
                    }
                    activity.settingsList.setUnknownCallsEnabled(isChecked);
                    activity.settingsChanged = true;
                    if (!isChecked) {
                        activity.disableCallType(activity.unknownCallsTitle.getText().toString(), true, activity.unknownCallsSwitch, 4);
                    }
                    activity.refreshSwitches();
                }
                break;
            // Dark mode has no isPressed guard, so this branch also runs when its switch is
            // changed from code.
            default:
                if (isChecked) {
                    Calldorado.sendStat(activity.activityContext, "dark_mode_enabled");
                } else {
                    Calldorado.sendStat(activity.activityContext, "dark_mode_disabled");
                }
                // Writes true whichever way the switch went; the chosen value itself is stored in
                // the steps below.
                SharedPreferences.Editor editor = activity.activityContext
                        .getSharedPreferences("dark_mode_default_checked", 0).edit();
                editor.putBoolean("dark_mod_default_checked", true);
                editor.apply();

                // Update the stored dark mode entry of the settings list
                SettingsHandler settingsList = activity.settingsList;
                ArrayList settings = settingsList.settings;
                SettingModel darkModeSetting = null;
                // Takes the first setting whose type string equals DarkMode, ignoring case. If
                // there is none, the list is saved unchanged.
                for (int i = 0; i < settings.size(); i++) {
                    SettingModel setting = (SettingModel) settings.get(i);
                    if (setting.type.type.equalsIgnoreCase("DarkMode")) {
                        darkModeSetting = setting;
                        break;
                    }
                }
                if (darkModeSetting != null) {
                    darkModeSetting.enabled = isChecked;
                }
                // Persists the whole settings list, not only the dark mode entry.
                SettingsList.saveToPreferences(settingsList.context, settingsList.settings);

                CommunicationConfig config = activity.calldoradoApplication.configs.getCommunicationConfig();
                // Both the config field and its stored value are updated, so reads from either
                // place agree.
                config.darkModeUI = isChecked;
                config.saveValue("darkModeUI", isChecked, true, false);
                ALog.INSTANCE.d("SettingsActivity",
                        "darkmodeSwitch: " + activity.settingsList.isDarkModeEnabled()
                                + " " +
                                activity.calldoradoApplication.configs.getCommunicationConfig().darkModeUI
                );

                // DARK_MODE_EVENT reaches receivers in this process, and updateTheme then applies
                // the new mode to this screen.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("DARK_MODE_EVENT"));

                activity.updateTheme();
        }
    }
}
