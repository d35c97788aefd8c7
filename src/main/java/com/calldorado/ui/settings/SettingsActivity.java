package com.calldorado.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.util.CustomizationUtil;

import unnamed.LocaleStrings;
import unnamed.SettingType;
import unnamed.SettingsHandler;

/**
 * The SDK's settings screen: which calls get call information (missed, completed, no answer,
 * unknown caller), all of them at once, and dark mode.
 */
public final class SettingsActivity extends AppCompatActivity {
    public CalldoradoApplication calldoradoApplication;
    public Context activityContext;
    public SettingsHandler settingsList;
    public boolean settingsChanged;
    public Dialog permissionRequestDialog;
    public boolean isServiceBound;
    public View rootView;
    public View disabledView;
    public SwitchCompat callerIdSwitch;
    public SwitchCompat missedCallsSwitch;
    public SwitchCompat completedCallsSwitch;
    public SwitchCompat dismissedCallsSwitch;
    public SwitchCompat unknownCallsSwitch;
    public SwitchCompat darkModeSwitch;
    public TextView missedCallsTitle;
    public TextView completedCallsTitle;
    public TextView dismissedCallsTitle;
    public TextView unknownCallsTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        calldoradoApplication = CalldoradoApplication.getInstance(this);
        settingsList = SettingsHandler.getInstance(this);
        settingsList.applyPermissionFlags();
        setContentView(R.layout.cdo_activity_settings);
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        rootView = findViewById(R.id.settingsRoot);
        disabledView = findViewById(R.id.settingsDisabled);
        ((TextView) disabledView).setText(strings.dismissConfirm);
        callerIdSwitch = findViewById(R.id.settingsCallerIdSwitch);
        callerIdSwitch.setText(strings.alwaysShowCallInfo);
        missedCallsSwitch = findViewById(R.id.settingsMissedSwitch);
        completedCallsSwitch = findViewById(R.id.settingsCompletedSwitch);
        dismissedCallsSwitch = findViewById(R.id.settingsNoAnswerSwitch);
        unknownCallsSwitch = findViewById(R.id.settingsUnknownSwitch);
        darkModeSwitch = findViewById(R.id.settingsDarkModeSwitch);
        darkModeSwitch.setText(strings.darkMode);
        missedCallsTitle = findViewById(R.id.settingsMissedTitle);
        missedCallsTitle.setText(strings.missedCallTitle);
        completedCallsTitle = findViewById(R.id.settingsCompletedTitle);
        completedCallsTitle.setText(strings.completedCallTitle);
        dismissedCallsTitle = findViewById(R.id.settingsNoAnswerTitle);
        dismissedCallsTitle.setText(strings.noAnswerTitle);
        unknownCallsTitle = findViewById(R.id.settingsUnknownTitle);
        unknownCallsTitle.setText(strings.unknownCallerTitle);
        refreshSwitches();
        darkModeSwitch.setChecked(calldoradoApplication.configs.getCommunicationConfig().darkModeUI);
        updateTheme();
        callerIdSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 0));
        missedCallsSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 1));
        completedCallsSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 2));
        dismissedCallsSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 3));
        unknownCallsSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 4));
        darkModeSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 5));
    }

    /**
     * A call type shows as on only while it is enabled and nothing blocks it.
     */
    public final void refreshSwitches() {
        missedCallsSwitch.setChecked(settingsList.isMissedCallsEnabled() && !settingsList.isMissedCallsFlagSet());
        completedCallsSwitch.setChecked(settingsList.isCompletedCallsEnabled() && !settingsList.isCompletedCallsFlagSet());
        dismissedCallsSwitch.setChecked(settingsList.isDismissedCallsEnabled() && !settingsList.isDismissedCallsFlagSet());
        unknownCallsSwitch.setChecked(settingsList.isUnknownCallsEnabled() && !settingsList.isUnknownCallsFlagSet());
        updateCallerIdState();
    }

    public final void updateCallerIdState() {
        boolean anyOn = missedCallsSwitch.isChecked() || completedCallsSwitch.isChecked()
                || dismissedCallsSwitch.isChecked() || unknownCallsSwitch.isChecked();
        callerIdSwitch.setChecked(anyOn);
        disabledView.setVisibility(anyOn ? View.GONE : View.VISIBLE);
    }

    public final void enableCallerId() {
        settingsList.setMissedCallsEnabled(true);
        settingsList.setCompletedCallsEnabled(true);
        settingsList.setDismissedCallsEnabled(true);
        settingsList.setUnknownCallsEnabled(true);
        settingsChanged = true;
    }

    /**
     * A call type blocked by a missing permission offers the app's settings page; any other block
     * only explains itself.
     */
    public final void showSettingBlockedDialog(SettingType type, SettingFlag flag) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        if (flag.value == 1) {
            permissionRequestDialog = CustomizationUtil.showMaterialDialog(this, strings.missingPermission,
                    strings.aftercallPermissionsPrompt, strings.ok, strings.cancel, new PermissionDialogListener(this));
        } else {
            CustomizationUtil.showMaterialDialog(this, null, strings.enableSettingsMessage, null, strings.ok,
                    new DismissDialogListener());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 59) {
            settingsList.applyPermissionFlags();
            refreshSwitches();
        }
    }

    /**
     * Turning a call type off asks twice: first whether to proceed, then to confirm.
     */
    public final void disableCallType(String title, boolean firstStep, SwitchCompat switchView, int callType) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        if (firstStep) {
            CustomizationUtil.showMaterialDialog(this, title, strings.callInfoSettings, strings.cancel, strings.proceed,
                    new CallTypeDialogListener(this, switchView, callType, title));
        } else {
            CustomizationUtil.showMaterialDialog(this, title, strings.dismissConfirm, strings.disableButton, strings.cancel,
                    new ToggleOptionDialogListener(this, switchView, callType));
        }
    }

    public final void updateTheme() {
        boolean dark = calldoradoApplication.configs.getCommunicationConfig().darkModeUI;
        rootView.setBackgroundColor(dark ? Color.parseColor("#202124") : Color.WHITE);
    }
}
