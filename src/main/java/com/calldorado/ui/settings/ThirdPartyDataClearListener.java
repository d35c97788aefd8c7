/*
 * Receives the outcome of the third-party data clearing started by SettingsTaskRunnable. Both
 * callbacks record the result in cdo3rdPartyDataCleared. When the delete-data dialog still exists,
 * they end its loading state and show a localized success or failure message. Success also turns
 * the dialog into one with a single OK button.
 */
package com.calldorado.ui.settings;

import android.view.View;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.third_party.ThirdPartyListener;

import callid.name.announcer.geofence.ui.MultiActionClickListener;
import unnamed.ConfirmDialog;
import unnamed.LocaleStrings;

public final class ThirdPartyDataClearListener implements ThirdPartyListener {
    public final SettingsActivity activity;

    public ThirdPartyDataClearListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAllDone() {
        activity.cdo3rdPartyDataCleared = true;
        // Only success clears pendingThirdPartyCallback; onAllFail leaves it unchanged.
        CalldoradoApplication.getInstance(activity).pendingThirdPartyCallback = null;
        ConfirmDialog dialog = activity.deleteDataDialog;
        // Without a dialog, only the cleared flag changes, and dataCleanupFinished is set only
        // when there is a dialog to update.
        if (dialog != null) {
            activity.dataCleanupFinished = true;
            dialog.setLoading(false);
            ConfirmDialog messageDialog = activity.deleteDataDialog;
            String message = LocaleStrings.getLocalizedStrings(activity).deleteDataSucceeded;
            // An empty localized string keeps the current message instead of blanking it.
            if (message.length() > 0) {
                messageDialog.messageView.setText(message);
            }
            // Leave a single button that closes the dialog
            ConfirmDialog doneDialog = activity.deleteDataDialog;
            String buttonText = LocaleStrings.getLocalizedStrings(activity).ok;
            SettingsDialogListener callback = new SettingsDialogListener(activity);
            // In single-button mode the OK button becomes visible with a SettingsDialogListener
            // callback, and the usual two-button layout is hidden. Closing the dialog then goes
            // through SettingsDialogListener.
            doneDialog.singleButtonMode = true;
            doneDialog.singleButtonCallback = callback;
            doneDialog.singleButton.setVisibility(View.VISIBLE);
            doneDialog.singleButton.setText(buttonText);
            doneDialog.singleButton.setOnClickListener(new MultiActionClickListener(10, doneDialog, callback));
            doneDialog.buttonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAllFail() {
        activity.cdo3rdPartyDataCleared = false;
        // As in onAllDone, a missing dialog leaves only the flag changed. The
        // dialog keeps its two buttons.
        ConfirmDialog dialog = activity.deleteDataDialog;
        if (dialog == null) {
            return;
        }
        dialog.setLoading(false);
        // Same empty-string rule as on success: a blank failure text leaves the current message in
        // place.
        String message = LocaleStrings.getLocalizedStrings(activity).deleteDataFailed;
        if (message.length() > 0) {
            dialog.messageView.setText(message);
        }
    }
}
