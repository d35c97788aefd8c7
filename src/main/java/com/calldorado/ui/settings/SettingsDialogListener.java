/*
 * Confirm-dialog callback that passes acceptance on to SettingsActivity.onConfirmDialogAccepted.
 */
package com.calldorado.ui.settings;

import unnamed.ChangeCallback;
import unnamed.ConfirmDialog;

public final class SettingsDialogListener implements ChangeCallback {
    public final SettingsActivity activity;

    public SettingsDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onPositive(ConfirmDialog confirmDialog) {
        this.activity.onConfirmDialogAccepted();
    }

    /**
     * Decline is ignored: the dialog is not dismissed here and no activity state changes.
     */
    @Override
    public final void onNegative(ConfirmDialog confirmDialog) {
    }
}
