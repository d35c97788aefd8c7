package com.calldorado.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.android.databinding.CdoActivitySettingsBinding;
import com.calldorado.configs.Configs;
import com.calldorado.optin.OptinActivity;
import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.util.AppUtils;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.LegislationUtil;
import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.blocking.activity.CDODefaultBlockingActivity;

import unnamed.ConfirmDialog;
import unnamed.LegislationBottomSheet;
import unnamed.LocaleStrings;
import unnamed.SettingType;
import unnamed.SettingsHandler;
import unnamed.SettingsTextColorer;

/**
 * The SDK's settings screen: which calls get call information (missed, completed, no answer,
 * unknown caller), all of them at once, and dark mode; then one row each (SettingsClickListener
 * 6 to 20, and the permission row) for location, ads, data deletion, the sale of data, support and
 * the app's system pages.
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
    public Configs configs;
    public CdoActivitySettingsBinding binding;
    public View scrollTargetView;
    public ConfirmDialog deleteDataDialog;
    public ActivityResultLauncher<Intent> appSettingsLauncher;
    public LocationPermissionCallback locationPermissionCallback;
    public boolean inAppTimeoutReached;
    public boolean inApp3rdPartyDataCleared;
    public boolean cdo3rdPartyDataCleared;
    public boolean dataCleanupFinished;
    public int tapCount;
    public boolean tapCountActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        calldoradoApplication = CalldoradoApplication.getInstance(this);
        configs = calldoradoApplication.configs;
        locationPermissionCallback = new LocationPermissionCallback(this);
        appSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                locationPermissionCallback);
        settingsList = SettingsHandler.getInstance(this);
        settingsList.applyPermissionFlags();
        setContentView(R.layout.cdo_activity_settings);
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        rootView = findViewById(R.id.settingsRoot);
        binding = CdoActivitySettingsBinding.bind(rootView);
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
        int[] rows = {R.id.settingsCallerIdSwitch, R.id.settingsMissedTitle, R.id.settingsCompletedTitle,
                R.id.settingsNoAnswerTitle, R.id.settingsUnknownTitle, R.id.settingsDarkModeTitle, R.id.settingsLocation,
                R.id.settingsAdPersonalization, R.id.settingsDeleteData, R.id.settingsSupport, R.id.settingsLicenses,
                R.id.settingsPrivacyPolicy, R.id.settingsAbout, R.id.settingsUsaLegislation, R.id.settingsBlocking,
                R.id.settingsFeedback, R.id.settingsReport, R.id.settingsNotifications, R.id.settingsBack,
                R.id.settingsVersion, R.id.settingsReoptin, R.id.settingsPermissions};
        for (int i = 0; i < rows.length; i++) {
            if (i > 4) {
                findViewById(rows[i]).setOnClickListener(new SettingsClickListener(this, i));
            }
        }
        setRowText(R.id.settingsLocation, "Location");
        setRowText(R.id.settingsAdPersonalization, strings.adPersonalization);
        setRowText(R.id.settingsDeleteData, strings.deleteDataAndContent);
        setRowText(R.id.settingsSupport, strings.emailIssue);
        setRowText(R.id.settingsLicenses, strings.licenses);
        setRowText(R.id.settingsPrivacyPolicy, strings.readTermsPrompt);
        setRowText(R.id.settingsAbout, strings.about);
        setRowText(R.id.settingsUsaLegislation, "Do not sell my personal information");
        setRowText(R.id.settingsBlocking, "Blocked numbers");
        setRowText(R.id.settingsFeedback, "Feedback");
        setRowText(R.id.settingsReport, strings.reportIssues);
        setRowText(R.id.settingsNotifications, "Notifications");
        setRowText(R.id.settingsBack, strings.ok);
        setRowText(R.id.settingsVersion, strings.version + " " + versionName());
        setRowText(R.id.settingsReoptin, "Permissions setup");
        setRowText(R.id.settingsPermissions, strings.missingPermission);
        findViewById(R.id.settingsVersion).setOnLongClickListener(
                new SettingsLongClickListener(0, this, configs.getClientConfig().getGuid()));
        // A row named in the starting intent is scrolled into view once the screen is laid out.
        int scrollTo = getIntent().getIntExtra("scrollToRow", -1);
        if (scrollTo >= 0 && scrollTo < rows.length) {
            scrollTargetView = findViewById(rows[scrollTo]);
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutScrollListener(this));
        }
    }

    private void setRowText(int id, String text) {
        TextView row = findViewById(id);
        row.setText(text);
        SettingsTextColorer.applyTextColor(this, row);
    }

    public final void onCallerIdClick(View view) {
        callerIdSwitch.toggle();
    }

    public final void onMissedCallsClick(View view) {
        missedCallsSwitch.toggle();
    }

    public final void onCompletedCallsClick(View view) {
        completedCallsSwitch.toggle();
    }

    public final void onDismissedCallsClick(View view) {
        dismissedCallsSwitch.toggle();
    }

    public final void onUnknownCallsClick(View view) {
        unknownCallsSwitch.toggle();
    }

    public final void onDarkModeClick(View view) {
        darkModeSwitch.toggle();
    }

    /**
     * Location is changed in the app's system page; the grant before leaving is kept so the
     * return can tell what changed.
     */
    public final void onLocationClick(View view) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        new ConfirmDialog(this, "Location", strings.locationPermissionRequirement, strings.proceed, strings.cancel,
                Color.BLACK, Color.GRAY, new PermissionRequestListener(this));
    }

    public final void onAdPersonalizationClick(View view) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        CustomizationUtil.showMaterialDialog(this, strings.customizeAdPersonalization, strings.adPersonalizationContinue,
                strings.continueButton, strings.cancelLabel, new AdPersonalizationDialogListener(this));
    }

    /**
     * Deleting data asks first; the clean-up listener waits with the application for the host's
     * cleaner.
     */
    public final void onDeleteDataClick(View view) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        CalldoradoStats.dispatchCDOEvent(this, "delete_your_data_and_content_settings_click");
        inApp3rdPartyDataCleared = false;
        cdo3rdPartyDataCleared = false;
        dataCleanupFinished = false;
        new SettingsActivity$3(this).run();
        deleteDataDialog = new ConfirmDialog(this, strings.deleteDataAndContent, strings.deleteConfirmation,
                strings.deleteButton, strings.cancel, Color.RED, Color.GRAY, new DeleteDataDialogListener(this));
    }

    public final void onSupportClick(View view) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        CustomizationUtil.showMaterialDialog(this, strings.emailIssue, strings.emailIssueInfo, strings.sendMail,
                strings.cancel, new SupportEmailDialogListener(this));
    }

    public final void onLicensesClick(View view) {
        startActivity(new Intent(this, LicensesActivity.class));
    }

    public final void onPrivacyPolicyClick(View view) {
        openPage(new Intent(Intent.ACTION_VIEW, Uri.parse(configs.getClientConfig().privacyPolicyUrl)));
    }

    public final void onAboutClick(View view) {
        CustomizationUtil.showMaterialDialog(this, AppUtils.getApplicationName(this),
                LocaleStrings.getLocalizedStrings(this).version + " " + versionName(), null,
                LocaleStrings.getLocalizedStrings(this).ok, new DismissDialogListener());
    }

    /**
     * The user picks their state: California's residents stop the sale of their data here
     * (CcpaLegislationDialogListener), other law states get their own privacy screen.
     */
    public final void onUsaLegislationClick(View view) {
        new LegislationBottomSheet().show(getSupportFragmentManager(), null);
    }

    public final void onStateSelected(LegislationUtil.UsaStates state) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(this);
        if (state == LegislationUtil.UsaStates.CALIFORNIA) {
            new ConfirmDialog(this, strings.personalDataSharingDisabled, strings.disableSharingWarning, strings.disableButton,
                    strings.cancel, Color.RED, Color.GRAY, new CcpaLegislationDialogListener(this, locationPermissionCallback));
        } else if (state != LegislationUtil.UsaStates.NON_LEGISLATION_STATE) {
            startActivity(new Intent(this, StateLegislationActivity.class).putExtra("selectedState", state.getName()));
        }
    }

    /**
     * Opens the call-blocking screen that the blocking upgrade stored for the host; one this app
     * doesn't hold gives the SDK's own.
     */
    public final void onBlockingClick(View view) {
        String sdkScreen = CDODefaultBlockingActivity.class.getName();
        String screen = getSharedPreferences("cdo_blocking_preferences", MODE_PRIVATE).getString("pref_blocking_activity_class_name", sdkScreen);
        Intent intent = new Intent().setClassName(this, screen);
        if (getPackageManager().resolveActivity(intent, 0) == null) {
            intent.setClassName(this, sdkScreen);
        }
        openPage(intent);
    }

    public final void onFeedbackClick(View view) {
        openPage(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    public final void onReportClick(View view) {
        onSupportClick(view);
    }

    public final void onNotificationsClick(View view) {
        openPage(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
    }

    public final void onBackClick(View view) {
        finish();
    }

    /**
     * Five taps within three seconds open the SDK's debug pages.
     */
    public final void onVersionClick(View view) {
        tapCount++;
        if (!tapCountActive) {
            tapCountActive = true;
            new Handler().postDelayed(new SettingsTaskRunnable(this, 2), 3000);
        }
        if (tapCount >= 5) {
            tapCount = 0;
            startActivity(new Intent(this, DebugActivity.class));
        }
    }

    public final void onReoptinClick(View view) {
        startActivity(new Intent(this, OptinActivity.class));
    }

    /**
     * The permissions row asks for what is missing, then shows the autostart prompt on the brands
     * that need it.
     */
    public final void onPermissionsClick(View view) {
        startActivity(new Intent(this, PermissionCheckActivity.class));
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    private void openPage(Intent intent) {
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The SDK's own third parties are cleared too: the dialog shows the finished state.
     */
    public final void onThirdPartyDataCleared() {
        new ThirdPartyDataClearListener(this).onAllDone();
    }

    /**
     * The single "close" button after the data is gone closes the dialog and the screen.
     */
    public final void onConfirmDialogAccepted() {
        deleteDataDialog.dismiss();
        finish();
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
