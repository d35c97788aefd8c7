/*
 * Reacts to the California data-sale opt-out confirm dialog on the settings screen. Confirming
 * turns off the CCPA flag in the permission config and calls
 * ThirdPartyHelper.disableAllThirdParties. It then broadcasts a stop-data action inside the
 * process and shows a localized toast and a stat before closing the dialog.
 */
package com.calldorado.ui.settings;

import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;

import unnamed.ChangeCallback;
import unnamed.ConfirmDialog;
import unnamed.LocaleStrings;
import unnamed.PermissionConfig;
import unnamed.ThirdPartyHelper;

/**
 * California data-sale opt-out dialog. onPositive is the confirm path and onNegative only
 * closes the dialog.
 */
public final class CcpaLegislationDialogListener implements ChangeCallback {
    public final SettingsActivity activity;
    public final LocationPermissionCallback owner;

    public CcpaLegislationDialogListener(SettingsActivity pActivity, LocationPermissionCallback pMutex) {
        activity = pActivity;
        owner = pMutex;
    }

    @Override
    public final void onPositive(ConfirmDialog confirmDialog) {
        ALog.INSTANCE.d("DataCollectionDebug", "showUsaLegislationDialog: setDataSellAccepted to false");

        PermissionConfig pCdoConfig = activity.configs.getPermissionConfig();
        // The in-memory flag is cleared first and then persisted under ccpaHostAppConfig, so code
        // reading either the field or storage sees false.
        pCdoConfig.ccpaEnabled = false;
        pCdoConfig.saveValue("ccpaHostAppConfig", Boolean.FALSE, false, false);

        ThirdPartyHelper.disableAllThirdParties();

        Intent intent =
                new Intent("CDO_SETTINGS_STOP_MY_DATA_APP");
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // process get it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        Toast.makeText(activity,
                LocaleStrings.getLocalizedStrings(activity).personalDataSharingDisabled, Toast.LENGTH_LONG).show();

        // The stat is sent with the activity reached through owner, the LocationPermissionCallback
        // given at construction, not through this listener's own activity field.
        CalldoradoStats.dispatchCDOEvent(owner.activity,
                "california_state_legislation_settings_disabled");
        confirmDialog.dismiss();
    }

    @Override
    public final void onNegative(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
