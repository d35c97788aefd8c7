/*
 * Drives the delete-my-data confirm dialog. When the device is online, Yes puts the dialog into a
 * loading state, broadcasts a cleanup request limited to this app and schedules a
 * SettingsTaskRunnable timeout 15 seconds later. The dialog then stays open until third-party
 * clearing reports back through ThirdPartyDataClearListener. When offline, Yes shows a failure
 * toast and closes the dialog.
 */
package com.calldorado.ui.settings;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.Util;

import unnamed.ChangeCallback;
import unnamed.ConfirmDialog;

public final class DeleteDataDialogListener implements ChangeCallback {
    public final SettingsActivity activity;

    public DeleteDataDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive(ConfirmDialog confirmDialog) {
        ALog.INSTANCE.d("SettingsActivity", "callback yes on delete info " +
                "dialog " + " = delete");
        CalldoradoStats.dispatchCDOEvent(activity,
                "are_you_sure_delete_your_data_and_content_settings_click");
        if (Util.isNetworkConnected(activity)) {
            ALog.INSTANCE.d("SettingsActivity", "onYes: Performing cleanup!");
            confirmDialog.setLoading(true);
            // Reset so that the timeout task posted below can mark this run as timed out.
            activity.inAppTimeoutReached = false;
            Intent intent = new Intent("CLEANER_CLASS_SET_IT_ACTION");
            // Setting the package keeps the cleanup broadcast addressed to this app only.
            intent.setPackage(activity.getPackageName());
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            // Step 0 runs after 15000 ms. If in-app third-party data is still not cleared by then,
            // it moves on to the timeout handling on the UI thread.
            new Handler().postDelayed(new SettingsTaskRunnable(activity, 0), 15000);
            return;
        }
        Toast.makeText(activity, "Failed to delete data. " + "Please try " + "again later", Toast.LENGTH_LONG).show();
        confirmDialog.dismiss();
    }

    @Override
    public final void onNegative(ConfirmDialog confirmDialog) {
        // Guarded so that a dialog that is no longer showing is not dismissed again.
        if (confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        ALog.INSTANCE.d("SettingsActivity", "callback no on delete info " +
                "dialog " + " = cancel");
    }
}
