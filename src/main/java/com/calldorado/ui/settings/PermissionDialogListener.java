/*
 * Handles the permission request dialog on the settings screen. Both buttons clear the activity's
 * permissionRequestDialog reference while closing it. Yes then opens this app's system details
 * page, where the user can grant permissions.
 */
package com.calldorado.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.CustomizationUtil;

public final class PermissionDialogListener implements CustomizationUtil.MaterialDialogListener {
    public final SettingsActivity activity;

    public PermissionDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonNo(Dialog dialog) {
        ALog.INSTANCE.d("SettingsActivity", "permissionRequestDialog  onButtonNo(), " +
                "   permissionRequestDialog.isShowing(): " + dialog.isShowing());
        // The reference is cleared only when the dialog is showing, so a dialog that is already
        // closed leaves permissionRequestDialog as it is.
        if (dialog.isShowing()) {
            activity.permissionRequestDialog = null;
            dialog.dismiss();
        }
    }

    @Override
    public final void onButtonYes(Dialog dialog) {
        ALog.INSTANCE.d("SettingsActivity", "permissionRequestDialog  onButtonYes(), " +
                "   permissionRequestDialog.isShowing(): " + dialog.isShowing());
        if (dialog.isShowing()) {
            activity.permissionRequestDialog = null;
            dialog.dismiss();
        }
        // The package: URI points the system settings page at this app.
        // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps that page out of the recents list, and 59 is
        // the request code for the result.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivityForResult(intent, 59);
    }
}
