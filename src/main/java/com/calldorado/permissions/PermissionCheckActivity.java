package com.calldorado.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.calldorado.optin.AutoStartPermissionHelper;

import unnamed.AutostartHelper;
import unnamed.OverlayPermissionChecker;
import unnamed.PermissionUtils;

/**
 * Asks, one at a time, for what the caller-ID screens need: the phone-state permission, then the
 * overlay permission in its system page. Once nothing is missing, brands whose autostart manager
 * stops apps from starting on their own get the autostart prompt, and the screen closes. Started
 * from the SDK settings screen's permissions row.
 */
public class PermissionCheckActivity extends Activity {
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Settings.ACTION_MANAGE_OVERLAY_PERMISSION};
    static final int REQUEST_PERMISSION = 57;
    int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        continuePermissionFlow();
    }

    /**
     * Goes on with the next missing permission; after the last one, the autostart prompt on the
     * brands that have an autostart manager, else the screen closes.
     */
    public void continuePermissionFlow() {
        while (step < PERMISSIONS.length) {
            String permission = PERMISSIONS[step++];
            if (permission.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
                if (!OverlayPermissionChecker.isPermissionGranted(this, permission)) {
                    startActivityForResult(new Intent(permission, Uri.parse("package:" + getPackageName())), REQUEST_PERMISSION);
                    return;
                }
            } else if (!PermissionUtils.hasPermission(this, permission)) {
                requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
                return;
            }
        }
        if (step++ == PERMISSIONS.length && AutoStartPermissionHelper.isAutoStartManufacturer(this)) {
            // The prompt's button may open the vendor's screen; the prompt's end closes this one.
            Dialog dialog = AutostartHelper.createAutostartDialog(this);
            dialog.setOnDismissListener(d -> finish());
            return;
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        continuePermissionFlow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION) {
            continuePermissionFlow();
        }
    }
}
