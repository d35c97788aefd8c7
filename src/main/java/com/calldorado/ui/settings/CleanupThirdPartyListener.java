/*
 * Reacts to the result of a third-party cleanup run started from the settings screen's delete-data
 * flow. On success it starts a follow-up run with ThirdPartyDataClearListener, unless the
 * activity's timeout flag is already set. On failure it stops the delete dialog's loading state
 * and shows the localized failure message.
 */
package com.calldorado.ui.settings;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.third_party.CalldoradoThirdPartyRunner;
import com.calldorado.util.third_party.ThirdPartyListener;

import unnamed.ConfirmDialog;
import unnamed.LocaleStrings;

public final class CleanupThirdPartyListener implements ThirdPartyListener {
    public final SettingsActivity$3 owner;

    public CleanupThirdPartyListener(SettingsActivity$3 settingsActivity$3) {
        this.owner = settingsActivity$3;
    }

    @Override
    public final void onAllDone() {
        SettingsActivity settingsActivity = this.owner.this$0;
        // A set timeout flag means the cleanup finished too late, so nothing is marked cleared and
        // no second run starts.
        if (!settingsActivity.inAppTimeoutReached) {
            settingsActivity.inApp3rdPartyDataCleared = true;
            CalldoradoThirdPartyRunner.run(settingsActivity, new ThirdPartyDataClearListener(settingsActivity));
            return;
        }
        ALog aLog = ALog.INSTANCE;
        aLog.d("SettingsActivity", "onAllDone: Too late! A timeout is called and hereby failed the cleaning");
    }

    @Override
    public final void onAllFail() {
        SettingsActivity settingsActivity = this.owner.this$0;
        settingsActivity.deleteDataDialog.setLoading(false);
        ConfirmDialog confirmDialog = settingsActivity.deleteDataDialog;
        String localizedStrings = LocaleStrings.getLocalizedStrings(settingsActivity).deleteDataFailed;
        // An empty localized string leaves the dialog's previous message in place, though loading
        // has already been switched off.
        if (localizedStrings.length() > 0) {
            confirmDialog.messageView.setText(localizedStrings);
        }
    }
}
